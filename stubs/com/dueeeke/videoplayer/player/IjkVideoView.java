// Stand-in for the DKPlayer 2.x IjkVideoView (not served by any registry here): plays its url in the platform
// VideoView, keeps the player state and passes it to the controller shown on top.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.controller.MediaPlayerControl;

public class IjkVideoView extends FrameLayout implements MediaPlayerControl {
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;

    public static final int SCREEN_SCALE_DEFAULT = 0;

    private final VideoView mVideoView;
    private BaseVideoController mController;
    private PlayerConfig mConfig = new PlayerConfig.Builder().build();
    private String mUrl;
    private int mScreenScale = SCREEN_SCALE_DEFAULT;
    private int mState = STATE_IDLE;
    /** Set by start, cleared by pause and release: whether a prepared video goes on to play. */
    private boolean mWantPlay;

    public IjkVideoView(Context context) { this(context, null); }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mVideoView = new VideoView(context);
        addView(mVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mVideoView.setOnPreparedListener(mp -> {
            mp.setLooping(mConfig.isLooping);
            setState(STATE_PREPARED);
            if (mWantPlay) {
                setState(STATE_PLAYING);
            }
        });
        mVideoView.setOnCompletionListener(mp -> setState(STATE_PLAYBACK_COMPLETED));
        mVideoView.setOnErrorListener((mp, what, extra) -> {
            setState(STATE_ERROR);
            return true;
        });
    }

    public void setUrl(String url) { mUrl = url; }

    public void setPlayerConfig(PlayerConfig config) { mConfig = config; }

    /** Only the default (keep the video's aspect, centred) is drawn by VideoView. */
    public void setScreenScale(int screenScale) { mScreenScale = screenScale; }

    public void setVideoController(BaseVideoController controller) {
        if (mController != null) {
            removeView(mController);
        }
        mController = controller;
        if (controller != null) {
            controller.setMediaPlayer(this);
            addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            controller.setPlayState(mState);
        }
    }

    /** Starts the url from the beginning when idle, otherwise continues. */
    @Override
    public void start() {
        mWantPlay = true;
        if (mState == STATE_IDLE || mState == STATE_ERROR) {
            mVideoView.setVideoURI(Uri.parse(mUrl));
            setState(STATE_PREPARING);
            mVideoView.start();
        } else if (mState != STATE_PREPARING) {
            mVideoView.start();
            setState(STATE_PLAYING);
        }
    }

    @Override
    public void pause() {
        mWantPlay = false;
        mVideoView.pause();
        if (mState == STATE_PLAYING) {
            setState(STATE_PAUSED);
        }
    }

    public void resume() {
        if (mState == STATE_PAUSED) {
            start();
        }
    }

    public void release() {
        mWantPlay = false;
        mVideoView.stopPlayback();
        setState(STATE_IDLE);
    }

    @Override
    public boolean isPlaying() { return mState == STATE_PLAYING; }

    @Override
    public long getDuration() { return mVideoView.getDuration(); }

    @Override
    public long getCurrentPosition() { return mVideoView.getCurrentPosition(); }

    @Override
    public void seekTo(long pos) { mVideoView.seekTo((int) pos); }

    private void setState(int state) {
        mState = state;
        if (mController != null) {
            mController.setPlayState(state);
        }
    }
}
