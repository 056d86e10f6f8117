/*
 * Hosts the change-password screen and passes lifecycle steps to its view model. The view model is
 * created, given onCreate, attached to the binding and then rendered, in that order. It receives
 * onDestroy after the activity's own teardown.
 */
package com.jalvolin.myapplication.mine;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.BaseActivity;
import com.jalvolin.myapplication.databinding.ActivityChangePasswordBinding;
import com.jalvolin.myapplication.mine.viewmodel.ChangePasswordViewModel;

public class ChangePasswordActivity extends BaseActivity {

    private ChangePasswordViewModel mViewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityChangePasswordBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.activity_change_password,
                null,
                false);
        setContentView(binding.getRoot());

        // Kept in a field only so that onDestroy can reach the same instance.
        mViewModel = new ChangePasswordViewModel(this);
        mViewModel.onCreate();
        binding.setViewModel(mViewModel);
        mViewModel.renderView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mViewModel.onDestroy();
    }
}
