package com.jalvolin.myapplication.progress;

public interface ProgressCancelListener {
    void onCancelProgress();
}
