package com.jalvolin.myapplication.VideoTalk;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    /**
     * The current time down to the millisecond, e.g. "20240102150405123".
     */
    public static String getNowTimeStr() {
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date());
    }
}
