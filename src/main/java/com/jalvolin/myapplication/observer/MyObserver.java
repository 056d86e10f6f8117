package com.jalvolin.myapplication.observer;

import android.content.Context;

import com.jalvolin.myapplication.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 无加载框的请求观察者：结果交给 listener，网络错误只提示
 */
public class MyObserver<T> implements Observer<T> {
    private final ObserverOnNextListener<T> listener;

    public MyObserver(Context context, ObserverOnNextListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        listener.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.show("网络请求失败：" + e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
