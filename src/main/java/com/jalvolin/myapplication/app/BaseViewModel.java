package com.jalvolin.myapplication.app;

import org.greenrobot.eventbus.EventBus;

/**
 * View models receive their results as EventMessage on EventBus: the host calls onCreate() to
 * start receiving them and onDestroy() to stop.
 */
public class BaseViewModel {

    public void onCreate() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void onDestroy() {
        EventBus.getDefault().unregister(this);
    }
}
