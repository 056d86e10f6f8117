package com.jalvolin.myapplication.VideoTalk;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalvolin.myapplication.app.MyApplication;

/**
 * Zego settings and the signed-in user, kept in the app's preferences.
 */
public class PrefUtil {
    private static final String PREF_NAME = "zego_settings";
    private static final PrefUtil sInstance = new PrefUtil();

    public static PrefUtil getInstance() {
        return sInstance;
    }

    private SharedPreferences prefs() {
        return MyApplication.getContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 0 to 2: the built-in app ids; 3: the app id and sign saved here.
     */
    public int getCurrentAppFlavor() {
        return prefs().getInt("app_flavor", 0);
    }

    public long getAppId() {
        return prefs().getLong("app_id", 0);
    }

    /**
     * The sign in the "0x01,0x02,..." form; empty when none is saved.
     */
    public String getAppSignKey() {
        return prefs().getString("app_sign_key", "");
    }

    public int getBusinessType() {
        return prefs().getInt("business_type", 0);
    }

    public void setAppWebRtc(boolean webRtc) {
        prefs().edit().putBoolean("app_web_rtc", webRtc).apply();
    }

    /**
     * 0 to 5: a ZegoAvConfig preset (3 = High by default); anything else uses the bitrate, fps and resolution below.
     */
    public int getLiveQuality() {
        return prefs().getInt("live_quality", 3);
    }

    /**
     * Index into R.array.zg_resolutions.
     */
    public int getLiveQualityResolution() {
        return prefs().getInt("live_quality_resolution", 3);
    }

    public int getLiveQualityFps() {
        return prefs().getInt("live_quality_fps", 15);
    }

    public int getLiveQualityBitrate() {
        return prefs().getInt("live_quality_bitrate", 1200000);
    }

    /**
     * 0: plain codec, 1: layered codec.
     */
    public int getLayeredCoding() {
        return prefs().getInt("layered_coding", 0);
    }

    public String getUserId() {
        return prefs().getString("user_id", "");
    }

    public void setUserId(String userId) {
        prefs().edit().putString("user_id", userId).apply();
    }

    public String getUserName() {
        return prefs().getString("user_name", "");
    }

    public void setUserName(String userName) {
        prefs().edit().putString("user_name", userName).apply();
    }
}
