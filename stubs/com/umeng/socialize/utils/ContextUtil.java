// Stand-in for Umeng U-Share ContextUtil (not served by any registry here): the running app's package name.
package com.umeng.socialize.utils;

import android.content.Context;

public class ContextUtil {
    public static String getPackageName() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return ((Context) app).getPackageName();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
