package com.jalvolin.myapplication.NetWork;

/**
 * 网络状态观察者
 */
public interface NetConnectionObserver {
    void updateNetStatus(boolean isNet);
}
