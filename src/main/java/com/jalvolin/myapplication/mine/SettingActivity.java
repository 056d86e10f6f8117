/*
 * Builds the settings screen from the activity_setting layout through data binding and hands its
 * work to a SettingViewModel created from the launching intent's "contact" extra. The view model's
 * onCreate and onDestroy follow the activity's own, and renderView runs only after the binding
 * holds the view model.
 */
package com.jalvolin.myapplication.mine;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.BaseActivity;
import com.jalvolin.myapplication.databinding.ActivitySettingBinding;
import com.jalvolin.myapplication.mine.viewmodel.SettingViewModel;

public class SettingActivity extends BaseActivity {

    SettingViewModel viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySettingBinding databinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_setting, null, false);
        setContentView(databinding.getRoot());
        viewModel = new SettingViewModel(this,getIntent().getStringExtra("contact"));
        viewModel.onCreate();
        databinding.setViewModel(viewModel);
        viewModel.renderView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is still null if onCreate stopped before the view model was built.
        if(viewModel != null){
            viewModel.onDestroy();
        }
    }
}
