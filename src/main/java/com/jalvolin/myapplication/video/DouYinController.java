package com.jalvolin.myapplication.video;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.jalvolin.myapplication.R;

/**
 * 竖屏视频的控制层：开播前显示封面，点击画面暂停/继续，暂停时显示播放图标
 */
public class DouYinController extends BaseVideoController {
    private ImageView mThumb;
    private ImageView mIvPlay;

    public DouYinController(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_douyin_controller;
    }

    @Override
    protected void initView() {
        super.initView();
        mThumb = mControllerView.findViewById(R.id.douyin_thumb);
        mIvPlay = mControllerView.findViewById(R.id.douyin_iv_play);
        setOnClickListener(v -> {
            if (mMediaPlayer != null) {
                doPauseResume();
            }
        });
    }

    @Override
    public void setPlayState(int playState) {
        super.setPlayState(playState);
        switch (playState) {
            case IjkVideoView.STATE_IDLE:
            case IjkVideoView.STATE_PREPARING:
                mThumb.setVisibility(View.VISIBLE);
                mIvPlay.setVisibility(View.GONE);
                break;
            case IjkVideoView.STATE_PLAYING:
                mThumb.setVisibility(View.GONE);
                mIvPlay.setVisibility(View.GONE);
                break;
            case IjkVideoView.STATE_PAUSED:
                mThumb.setVisibility(View.GONE);
                mIvPlay.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * 是否显示播放图标（暂停状态）
     */
    public void setSelect(boolean select) {
        mIvPlay.setVisibility(select ? View.VISIBLE : View.GONE);
    }

    public ImageView getThumb() {
        return mThumb;
    }

    public ImageView getIvPlay() {
        return mIvPlay;
    }
}
