package com.jalvolin.myapplication.utils;

import android.os.Build;

/**
 * 手机厂商判断
 */
public class OSUtils {

    public static boolean isOppo() {
        return "oppo".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
