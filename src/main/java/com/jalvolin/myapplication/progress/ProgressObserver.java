package com.jalvolin.myapplication.progress;

import android.app.Activity;
import android.content.Context;

import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 带加载框的请求观察者：请求期间显示加载框（只有 Activity 能显示），取消加载框即取消请求
 */
public class ProgressObserver<T> implements Observer<T>, ProgressCancelListener {
    private final ObserverOnNextListener<T> listener;
    private ProgressDialogHandler mProgressDialogHandler;
    private Disposable disposable;

    public ProgressObserver(Context context, ObserverOnNextListener<T> listener) {
        this.listener = listener;
        if (context instanceof Activity) {
            mProgressDialogHandler = new ProgressDialogHandler(context, this, true);
        }
    }

    private void showProgressDialog() {
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.obtainMessage(ProgressDialogHandler.SHOW_PROGRESS_DIALOG).sendToTarget();
        }
    }

    private void dismissProgressDialog() {
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.obtainMessage(ProgressDialogHandler.DISMISS_PROGRESS_DIALOG).sendToTarget();
            mProgressDialogHandler = null;
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
        showProgressDialog();
    }

    @Override
    public void onNext(T t) {
        listener.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        dismissProgressDialog();
        ToastUtils.show("网络请求失败：" + e.getMessage());
    }

    @Override
    public void onComplete() {
        dismissProgressDialog();
    }

    @Override
    public void onCancelProgress() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
