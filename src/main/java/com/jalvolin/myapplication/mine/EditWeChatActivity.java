/*
 * Opens the WeChat ID editor by inflating its data-bound layout, attaching an EditWeChatViewModel
 * and passing it the current ID from the "weChat" extra. The activity does nothing else after
 * that.
 */
package com.jalvolin.myapplication.mine;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.BaseActivity;
import com.jalvolin.myapplication.databinding.ActivityEditWechatBinding;
import com.jalvolin.myapplication.mine.viewmodel.EditWeChatViewModel;

public class EditWeChatActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityEditWechatBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_edit_wechat, null, false);
        setContentView(binding.getRoot());
        EditWeChatViewModel viewModel = new EditWeChatViewModel(this);
        binding.setViewModel(viewModel);
        // When the extra is missing, renderView receives null.
        String wechat = getIntent().getStringExtra("weChat");
        viewModel.renderView(wechat);
    }
}
