/*
 * Extends the JzvdStd player view to spot a left swipe across it and report it through
 * LeftSwipeListener, while other touches go to the normal player handling. ACTION_DOWN stores the
 * start point, and ACTION_UP measures the move against the stored point.
 */
package com.jalvolin.myapplication.anchorintroduce;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.jzvd.JzvdStd;

public class TouchJzvdStd extends JzvdStd {

    private LeftSwipeListener leftSwipeListener;

    public TouchJzvdStd(Context context) {
        super(context);
    }

    public TouchJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Start (x1, y1) and end (x2, y2) of the current gesture, in view pixels.
     */
    float x1 = 0, x2 = 0, y1 = 0, y2 = 0;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                x1 = event.getX();
                y1 = event.getY();
                super.onTouch(v, event);
                // Returning true keeps the gesture's later events coming to this view.
                return true;
            case MotionEvent.ACTION_UP:
                x2 = event.getX();
                y2 = event.getY();

                float absX = Math.abs(x1 - x2);
                float absY = Math.abs(y1 - y2);
                // A left swipe needs the finger to end more than 200 px to the left and to move
                // more sideways than vertically. For example, down at (500, 300) and up at (250,
                // 350) gives absX 250 and absY 50, so it counts, and the player never sees this up
                // event.
                if (x1 > x2 && absX > 200 && absX > absY) {
                    if (leftSwipeListener != null) {
                        leftSwipeListener.onLeftSwipe();
                    }
                    return true;
                }
                break;
        }
        // Move events, and up events that are not a left swipe, go to the normal player handling.
        return super.onTouch(v, event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public interface LeftSwipeListener {
        public void onLeftSwipe();
    }

    public void setLeftSwipeListener(LeftSwipeListener leftSwipeListener) {
        this.leftSwipeListener = leftSwipeListener;
    }
}
