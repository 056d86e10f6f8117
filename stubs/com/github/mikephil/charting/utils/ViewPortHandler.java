// Stand-in for the MPAndroidChart 3.0 ViewPortHandler (not served by any registry here): the area bars are drawn in.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    private final RectF mContentRect = new RectF();

    public RectF getContentRect() { return mContentRect; }
}
