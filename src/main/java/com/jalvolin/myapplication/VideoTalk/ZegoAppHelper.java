package com.jalvolin.myapplication.VideoTalk;

import android.text.TextUtils;

import com.zego.zegoliveroom.ZegoLiveRoom;

/**
 * Holds the app's one ZegoLiveRoom engine, and reads and writes Zego sign keys.
 */
public class ZegoAppHelper {
    private static ZegoLiveRoom sLiveRoom;

    public static ZegoLiveRoom getLiveRoom() {
        if (sLiveRoom == null) {
            sLiveRoom = new ZegoLiveRoom();
        }
        return sLiveRoom;
    }

    public static void saveLiveRoom(ZegoLiveRoom liveRoom) {
        sLiveRoom = liveRoom;
    }

    /**
     * The sign key Zego issued for appId. It is a secret and not kept in code: it is the one saved in the settings
     * with that app id, or empty when none is saved.
     */
    public static byte[] requestSignKey(long appId) {
        PrefUtil prefUtil = PrefUtil.getInstance();
        if (appId != 0 && appId == prefUtil.getAppId()) {
            return parseSignKeyFromString(prefUtil.getAppSignKey());
        }
        return new byte[0];
    }

    /**
     * {1, -2} -> "0x01,0xfe".
     */
    public static String convertSignKey2String(byte[] signKey) {
        StringBuilder builder = new StringBuilder();
        for (byte b : signKey) {
            if (builder.length() > 0) {
                builder.append(',');
            }
            builder.append(String.format("0x%02x", b & 0xff));
        }
        return builder.toString();
    }

    /**
     * "0x01,0xfe" -> {1, -2}; an empty string gives an empty key.
     */
    public static byte[] parseSignKeyFromString(String signKey) {
        if (TextUtils.isEmpty(signKey)) {
            return new byte[0];
        }
        String[] parts = signKey.split(",");
        byte[] key = new byte[parts.length];
        for (int i = 0; i < parts.length; i++) {
            String part = parts[i].trim();
            if (part.startsWith("0x") || part.startsWith("0X")) {
                part = part.substring(2);
            }
            key[i] = (byte) Integer.parseInt(part, 16);
        }
        return key;
    }
}
