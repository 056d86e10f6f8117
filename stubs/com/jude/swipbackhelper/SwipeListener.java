// Stand-in for the SwipeBackHelper SwipeListener (not served by any registry here).
package com.jude.swipbackhelper;

public interface SwipeListener {
    void onScroll(float percent, int px);

    void onEdgeTouch();

    void onScrollToClose();
}
