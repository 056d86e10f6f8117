package com.jalvolin.myapplication.NetWork;

/**
 * 网络状态被观察者
 */
public interface NetConnectionSubject {
    void addNetObserver(NetConnectionObserver observer);

    void removeNetObserver(NetConnectionObserver observer);

    void notifyNetObserver(boolean currentNetType);
}
