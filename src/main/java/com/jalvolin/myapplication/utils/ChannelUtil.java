package com.jalvolin.myapplication.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.jalvolin.myapplication.config.Constants;

/**
 * 渠道信息，取自 AndroidManifest 的 meta-data：CHANNEL_ID（请求参数 channelId）和 UMENG_CHANNEL（渠道名）
 */
public class ChannelUtil {

    public static String getChannelId(Context context) {
        String id = getMetaData(context, "CHANNEL_ID");
        return id == null ? String.valueOf(Constants.channelId) : id;
    }

    public static String getChannelName(Context context) {
        String name = getMetaData(context, "UMENG_CHANNEL");
        return name == null ? "" : name;
    }

    private static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData == null || !info.metaData.containsKey(key)) {
                return null;
            }
            Object value = info.metaData.get(key);
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
