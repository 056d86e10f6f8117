/*
 * Plays the video whose path arrives in the intent extra "videoPath", looping in full screen with
 * the image from "imagePath" as the thumbnail. A back control closes the screen. Playback pauses
 * and resumes with the activity lifecycle, and every player is released when the activity is
 * destroyed.
 */
package com.jalvolin.myapplication.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.utils.StatusBarUtil;

public class VideoPlayActivity extends BaseActivity {

    @BindView(R.id.jz_video)
    JzvdStd video;

    private String imagePath = "";
    private String videoPath = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setFullScreen(this);
        setContentView(R.layout.activity_video_play);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Both extras may be absent; any exception while setting up the player is caught and
        // printed, which leaves an idle player on screen.
        imagePath = getIntent().getStringExtra("imagePath");
        videoPath = getIntent().getStringExtra("videoPath");

        try {
            JZDataSource jzDataSource = new JZDataSource(videoPath);
            jzDataSource.looping = true;
            video.thumbImageView.setImageURI(Uri.parse(imagePath));
            video.setUp(jzDataSource, 3);
            video.tinyBackImageView.setVisibility(View.GONE);
            // SAVE_PROGRESS is a static flag of Jzvd, so turning it off affects every player in
            // the process, not just this one.
            Jzvd.SAVE_PROGRESS = false;
            video.startVideo();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @OnClick(R.id.video_paly_back)
    void back() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the playback paused in onPause; a player that onPause released before it
        // played is started again.
        if (video.state == Jzvd.STATE_NORMAL) {
            video.startVideo();
        } else {
            Jzvd.goOnPlayOnResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here pairs with goOnPlayOnResume in onResume to continue from the same spot.
        Jzvd.goOnPlayOnPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Jzvd.releaseAllVideos();
    }
}
