/*
 * Shows a nickname editor. The current nickname from the intent is passed to
 * EditNickNameViewModel, and a text watcher keeps the view model's click flag true only while the
 * field holds text.
 */
package com.jalvolin.myapplication.mine;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.BaseActivity;
import com.jalvolin.myapplication.databinding.ActivityEditNickNameBinding;
import com.jalvolin.myapplication.mine.viewmodel.EditNickNameViewModel;

public class EditNickNameActivity extends BaseActivity {
    private ActivityEditNickNameBinding binding;
    private EditNickNameViewModel viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_edit_nick_name, null, false);
        setContentView(binding.getRoot());

        viewModel = new EditNickNameViewModel(this);
        binding.setViewModel(viewModel);

        // A missing nickName extra reaches renderView as null.
        String nickname = getIntent().getStringExtra("nickName");
        viewModel.renderView(nickname);
        init();
    }

    /**
     * Only afterTextChanged does work; the other two watcher callbacks are left empty.
     */
    private void init() {

        //edit edit_text 输入文字改变监听
        binding.et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Reads the field itself rather than the editable argument, which holds the same
                // text. Clearing the field to nothing sets click back to false, and typing any
                // character, including a space, sets it to true.
                if (!TextUtils.isEmpty(binding.et.getText().toString())) {
                    viewModel.click.set(true);
                } else {
                    viewModel.click.set(false);
                }
            }
        });
    }
}
