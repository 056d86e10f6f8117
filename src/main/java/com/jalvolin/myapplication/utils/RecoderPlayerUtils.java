package com.jalvolin.myapplication.utils;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;

import com.jalvolin.myapplication.app.EventMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * 语音介绍播放：playAudio 准备音频并返回时长，start / stop 播放并切换喇叭动画，
 * 播放完毕时停止动画并发送 "onCompletion"
 */
public class RecoderPlayerUtils {

    private MediaPlayer mMediaPlayer;
    private AnimationDrawable mAnimation;

    /**
     * 准备本地文件或网络地址的音频，返回时长（毫秒），失败时为 0
     */
    public int playAudio(String path) {
        release();
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.prepare();
        } catch (Exception e) {
            player.release();
            return 0;
        }
        player.setOnCompletionListener(mp -> {
            stopAnimation();
            EventBus.getDefault().post(new EventMessage<>("onCompletion"));
        });
        mMediaPlayer = player;
        return player.getDuration();
    }

    /**
     * 从头播放
     */
    public void start(AnimationDrawable animationDrawable) {
        mAnimation = animationDrawable;
        if (mMediaPlayer == null) {
            return;
        }
        mMediaPlayer.seekTo(0);
        mMediaPlayer.start();
        if (animationDrawable != null) {
            animationDrawable.start();
        }
    }

    public void stop(AnimationDrawable animationDrawable) {
        mAnimation = animationDrawable;
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
        stopAnimation();
    }

    private void stopAnimation() {
        if (mAnimation != null) {
            mAnimation.stop();
            mAnimation.selectDrawable(0);
        }
    }

    public void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
