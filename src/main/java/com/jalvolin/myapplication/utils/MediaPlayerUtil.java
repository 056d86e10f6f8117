package com.jalvolin.myapplication.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;

import com.jalvolin.myapplication.app.MyApplication;

/**
 * 来电铃声与振动
 */
public class MediaPlayerUtil {

    private static MediaPlayer mMediaPlayer;
    private static Vibrator mVibrator;

    /**
     * 循环播放系统来电铃声
     */
    public static void playRing(Context context) {
        stopRing();
        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        if (uri == null) {
            return;
        }
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(context, uri);
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build());
            player.setLooping(true);
            player.prepare();
            player.start();
            mMediaPlayer = player;
        } catch (Exception e) {
            player.release();
        }
    }

    /**
     * 振动：停1秒、振1秒，循环
     */
    public static void startVibrator() {
        if (mVibrator == null) {
            mVibrator = (Vibrator) MyApplication.getContext().getSystemService(Context.VIBRATOR_SERVICE);
        }
        if (mVibrator != null) {
            mVibrator.vibrate(new long[]{1000, 1000}, 0);
        }
    }

    /**
     * 停止铃声和振动
     */
    public static void stopRing() {
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.stop();
            } catch (IllegalStateException ignored) {
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (mVibrator != null) {
            mVibrator.cancel();
        }
    }
}
