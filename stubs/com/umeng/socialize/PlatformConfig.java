// Stand-in for Umeng U-Share PlatformConfig (not served by any registry here): keeps the platform credentials.
package com.umeng.socialize;

public class PlatformConfig {
    private static String sWeixinId, sWeixinSecret, sQQId, sQQKey;

    public static void setWeixin(String appId, String appSecret) {
        sWeixinId = appId;
        sWeixinSecret = appSecret;
    }

    public static void setQQZone(String appId, String appKey) {
        sQQId = appId;
        sQQKey = appKey;
    }
}
