// Stand-in for the SwipeBackHelper SwipeBackPage (not served by any registry here): the swipe-back settings of one
// activity. No edge-swipe gesture is installed, so the settings only keep the chain and the listeners are not called;
// the activity closes through its own back action.
package com.jude.swipbackhelper;

public class SwipeBackPage {
    public SwipeBackPage setSwipeBackEnable(boolean enable) { return this; }

    public SwipeBackPage setSwipeEdge(int swipeEdge) { return this; }

    public SwipeBackPage setSwipeEdgePercent(float swipeEdgePercent) { return this; }

    public SwipeBackPage setSwipeSensitivity(float sensitivity) { return this; }

    public SwipeBackPage setScrimColor(int color) { return this; }

    public SwipeBackPage setClosePercent(float percent) { return this; }

    public SwipeBackPage setSwipeRelateEnable(boolean enable) { return this; }

    public SwipeBackPage setSwipeRelateOffset(int offset) { return this; }

    public SwipeBackPage setDisallowInterceptTouchEvent(boolean disallow) { return this; }

    public SwipeBackPage addListener(SwipeListener listener) { return this; }
}
