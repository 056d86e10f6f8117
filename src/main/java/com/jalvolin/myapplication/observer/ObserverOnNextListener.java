package com.jalvolin.myapplication.observer;

public interface ObserverOnNextListener<T> {
    void onNext(T t);
}
