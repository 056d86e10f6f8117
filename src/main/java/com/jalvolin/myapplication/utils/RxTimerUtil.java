package com.jalvolin.myapplication.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 定时器：每个实例同时只跑一个任务，回调在主线程
 */
public class RxTimerUtil {

    private Disposable mDisposable;

    /**
     * milliSeconds 毫秒后执行一次 next
     */
    public void timer(long milliSeconds, final IRxNext next) {
        subscribe(Observable.timer(milliSeconds, TimeUnit.MILLISECONDS), next);
    }

    /**
     * 每隔 milliSeconds 毫秒执行一次 next
     */
    public void interval(long milliSeconds, final IRxNext next) {
        subscribe(Observable.interval(milliSeconds, TimeUnit.MILLISECONDS), next);
    }

    private void subscribe(Observable<Long> observable, final IRxNext next) {
        cancel();
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    private Disposable own;

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        own = disposable;
                        mDisposable = disposable;
                    }

                    @Override
                    public void onNext(Long number) {
                        if (next != null) {
                            next.doNext(number);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        finished(own);
                    }

                    @Override
                    public void onComplete() {
                        finished(own);
                    }
                });
    }

    // doNext may have started a new task on this instance: only the finished one is forgotten.
    private void finished(Disposable disposable) {
        if (mDisposable == disposable) {
            mDisposable = null;
        }
    }

    /**
     * 取消订阅
     */
    public void cancel() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        mDisposable = null;
    }

    public interface IRxNext {
        void doNext(long number);
    }
}
