/*
 * Static helpers that fetch the Vibrator system service from the given Activity on each call, then
 * start a one-shot, patterned or repeating vibration, or cancel it.
 */
package com.jalvolin.myapplication.utils;

import android.app.Activity;
import android.app.Service;
import android.os.Vibrator;

public class VibrateUtil {

    /**
     * @param milliseconds 震动的时长，单位是毫秒
     */
    public static void vibrate(Activity activity, long milliseconds) {
        Vibrator vibrator = (Vibrator) activity
                .getSystemService(Service.VIBRATOR_SERVICE);
        vibrator.vibrate(milliseconds);
    }

    /**
     * @param isRepeat 是否重复震动，repeat设为-1表示不重复震动，
     *                 repeat设为零或正数表示从pattern的指定下标开始重复震动
     */
    public static void vibrate(Activity activity, long[] pattern, int isRepeat) {
        Vibrator vibrator = (Vibrator) activity
                .getSystemService(Service.VIBRATOR_SERVICE);
        // Pattern entries alternate off and on durations, starting with a delay. For example, {0,
        // 200, 100, 200} buzzes 200 ms, pauses 100 ms, then buzzes 200 ms.
        vibrator.vibrate(pattern, isRepeat);
    }

    /**
     * @param onTime       pattern 首项，震动开始前停止的时长
     * @param offTime      pattern 次项，震动的时长
     * @param isRepeat     是否循环
     */
    public static void vibrate(Activity activity, long onTime, long offTime,boolean isRepeat) {
        Vibrator vibrator = (Vibrator) activity
                .getSystemService(Service.VIBRATOR_SERVICE);
        long[] pattern = new long[]{onTime, offTime}; // OFF/ON/OFF/ON...
        // Repeat index 0 loops the two-step pattern until vibrateCancel is called, and -1 plays it
        // once. For example, (500, 300, true) waits 500 ms, vibrates 300 ms, and repeats.
        vibrator.vibrate(pattern, isRepeat ? 0 : -1);
    }

    /**
     * 取消震动
     */
    public static void vibrateCancel(Activity activity) {
        Vibrator vibrator = (Vibrator) activity
                .getSystemService(Service.VIBRATOR_SERVICE);
        vibrator.cancel();
    }
}
