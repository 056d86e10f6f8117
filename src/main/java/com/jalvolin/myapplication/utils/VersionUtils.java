package com.jalvolin.myapplication.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * App 版本信息
 */
public class VersionUtils {

    /**
     * versionName，取不到时为 ""
     */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
