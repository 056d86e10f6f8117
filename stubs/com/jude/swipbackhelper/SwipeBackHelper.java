// Stand-in for SwipeBackHelper (not served by any registry here): keeps one SwipeBackPage per live activity.
package com.jude.swipbackhelper;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class SwipeBackHelper {
    private static final Map<Activity, SwipeBackPage> sPages = new HashMap<>();

    public static void onCreate(Activity activity) { sPages.put(activity, new SwipeBackPage()); }

    public static void onPostCreate(Activity activity) {
    }

    public static void onDestroy(Activity activity) { sPages.remove(activity); }

    public static SwipeBackPage getCurrentPage(Activity activity) { return sPages.get(activity); }
}
