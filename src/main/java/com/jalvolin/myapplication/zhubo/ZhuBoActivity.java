/*
 * Hosts WorkbenchFragment under the title 认证, with a back button that finishes the activity;
 * action starts it from any Context.
 */
package com.jalvolin.myapplication.zhubo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.BaseActivity;

/**
 * 主播认证页面
 */
public class ZhuBoActivity extends BaseActivity {
    @BindView(R.id.title_text)
    TextView title;

    public static void action(Context mActivity) {
        Intent intent = new Intent(mActivity, ZhuBoActivity.class);
        mActivity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhu_bo);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
//      设置标题
        title.setText("认证");
        // This check keeps a second fragment from being added when the activity is recreated and
        // the fragment manager has already restored the first.
        if (getSupportFragmentManager().findFragmentById(R.id.frameLayout_zhubo) == null) {
            WorkbenchFragment fragment = new WorkbenchFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.frameLayout_zhubo, fragment).commitAllowingStateLoss();
        }
    }

    @OnClick({R.id.back})
    void setBack() {
        finish();
    }
}
