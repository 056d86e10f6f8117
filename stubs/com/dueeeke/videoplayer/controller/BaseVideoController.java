// Stand-in for the DKPlayer 2.x BaseVideoController (not served by any registry here): the overlay a player shows
// above the video. A subclass names its layout and follows the player through setPlayState.
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public abstract class BaseVideoController extends FrameLayout {
    protected View mControllerView;
    protected MediaPlayerControl mMediaPlayer;
    protected int mCurrentPlayState;

    public BaseVideoController(Context context) { this(context, null); }

    public BaseVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    protected abstract int getLayoutId();

    /** Inflates getLayoutId() into this view; subclasses call super and then look up their views. */
    protected void initView() { mControllerView = LayoutInflater.from(getContext()).inflate(getLayoutId(), this); }

    public void setMediaPlayer(MediaPlayerControl mediaPlayer) { mMediaPlayer = mediaPlayer; }

    /** One of the IjkVideoView.STATE_* values. */
    public void setPlayState(int playState) { mCurrentPlayState = playState; }

    protected void doPauseResume() {
        if (mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        } else {
            mMediaPlayer.start();
        }
    }
}
