/*
 * Backs an About screen through data binding: renderView fills the toolbar title and the bound
 * version text, and onVersionClick later flips that same text between the app version and the
 * channel id, using the isClick flag shared by both branches. The four page handlers each launch
 * WebViewActivity from the held activity, passing a page title and address as intent extras.
 */
package com.jalvolin.myapplication.mine.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;

import com.jalvolin.myapplication.activity.WebViewActivity;
import com.jalvolin.myapplication.app.MyApplication;
import com.jalvolin.myapplication.toolbar.TitleViewModel;
import com.jalvolin.myapplication.utils.ChannelUtil;
import com.jalvolin.myapplication.utils.VersionUtils;

public class AboutViewModel {

    private final Activity mActivity;
    public final TitleViewModel titleViewModel;

    public ObservableField<String> version = new ObservableField<>();

    public AboutViewModel(Activity activity) {
        this.mActivity = activity;
        titleViewModel = new TitleViewModel(mActivity);
    }

    public void renderView() {
        titleViewModel.title.set("关于我们");
        String versionName = VersionUtils.getVersionName(MyApplication.getContext());
        // The "V" prefix means a version name of 1.2.0 displays as V1.2.0.
        version.set("V"+versionName);
    }

    /**
     * True means the next click shows the channel id; starting true, the first click after
     * renderView swaps the version for the channel.
     */
    boolean isClick = true;

    /**
     * Each call shows one text and flips the flag, so clicks alternate, for example V1.2.0, then
     * channel:abc, then V1.2.0 again.
     */
    public void onVersionClick() {
        if (isClick) {
            isClick = false;
            String channelId = ChannelUtil.getChannelId(MyApplication.getContext());
            version.set("channel:"+channelId);
        } else {
            isClick = true;
            String versionName = VersionUtils.getVersionName(MyApplication.getContext());
            version.set("V"+versionName);
        }
    }

    /**
     * 免责说明
     */
    public void onWeb1Click() {
        Intent intent = new Intent();
        intent.setClass(mActivity, WebViewActivity.class);
        // The title and url strings travel under the keys "title" and "url" in one Bundle attached
        // to the intent.
        Bundle bundle = new Bundle();
        bundle.putString("title", "免责说明");
        bundle.putString("url","http://t.portal.example/disclaimer?pid=97");
        intent.putExtras(bundle);
        // Started from the held activity, so the page opens above the About screen and back
        // returns to it.
        mActivity.startActivity(intent);
    }

    /**
     * 使用规范
     */
    public void onWeb2Click() {
        Intent intent = new Intent();
        intent.setClass(mActivity, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", "使用规范");
        bundle.putString("url","http://t.portal.example/constraint?pid=97");
        intent.putExtras(bundle);
        mActivity.startActivity(intent);
    }

    /**
     * 用户协议
     */
    public void onUserAgreementClick() {
        Intent intent = new Intent();
        intent.setClass(mActivity, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", "用户协议");
        bundle.putString("url","http://t.portal.example/protocol?pid=97");
        intent.putExtras(bundle);
        mActivity.startActivity(intent);
    }

    /**
     * 隐私政策
     */
    public void onPrivacyPolicyClick() {
        Intent intent = new Intent();
        intent.setClass(mActivity, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", "隐私政策");
        bundle.putString("url","http://t.portal.example/privacy?pid=97");
        intent.putExtras(bundle);
        mActivity.startActivity(intent);
    }
}
