package com.jalvolin.myapplication.NetWork;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalvolin.myapplication.app.MyApplication;

/**
 * 网络变化广播接收者，把当前网络状态通知给 MyApplication 的观察者
 */
public class NetConnectionReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        MyApplication.application.notifyNetObserver(NetWorkUtil.isNetworkAvailable(context));
    }
}
