package com.jalvolin.myapplication.VideoTalk;

import android.app.Activity;
import android.util.DisplayMetrics;

public class SystemUtil {

    /**
     * True when the screen is portrait (at least as tall as it is wide).
     */
    public static boolean getResolutionProportion(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return metrics.heightPixels >= metrics.widthPixels;
    }
}
