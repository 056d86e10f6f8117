/*
 * Shared base for the app's screens. On create it tints the status bar, registers the activity
 * with AppManager and as a network observer, and shows a toast once if no network is available. On
 * destroy it undoes both registrations, and MobclickAgent is told of every resume and pause.
 * Subclasses must call super in each lifecycle method they override so these pairs stay balanced.
 */
package com.jalvolin.myapplication.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.jalvolin.myapplication.NetWork.NetConnectionObserver;
import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.app.AppManager;
import com.jalvolin.myapplication.app.MyApplication;
import com.jalvolin.myapplication.utils.AppUtils;
import com.jalvolin.myapplication.utils.OSUtils;
import com.jalvolin.myapplication.utils.StatusBarUtil;
import com.jalvolin.myapplication.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseActivity extends AppCompatActivity implements NetConnectionObserver {

    protected AppManager appManager = AppManager.getAppManager();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A return of 0 from the light-mode call picks the dark toolbar colour; any other value
        // picks the normal one.
        int model = StatusBarUtil.StatusBarLightMode(this);
        if (model == 0) {
            StatusBarUtil.changeStatusBarColor(this, R.color.bg_home_top_toolbar_dark);
        } else {
            StatusBarUtil.changeStatusBarColor(this, R.color.bg_home_top_toolbar);
        }
        StatusBarUtil.StatusBarLightMode(this);
        // Paired with finishActivity and removeNetObserver in onDestroy; skipping those would
        // leave this activity registered after it is gone.
        appManager.addActivity(this);
        MyApplication.application.addNetObserver(this);
        if (!AppUtils.getInstance().isNetworkAvailable(this)) {
            // Where OSUtils.isOppo is true a plain text toast is shown; elsewhere the shared error
            // toast is used.
            if (OSUtils.isOppo()) {
                ToastUtils.show("目前没有网络,请检查网络设置");
            } else {
                ToastUtils.showError(this);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        appManager.finishActivity(this);
        MyApplication.application.removeNetObserver(this);
    }

    @Override
    public void updateNetStatus(boolean isNet) {
        // Only a lost connection is reported; getting the network back shows nothing.
        if (!isNet) {
            ToastUtils.showError(this);
        }
    }
}
