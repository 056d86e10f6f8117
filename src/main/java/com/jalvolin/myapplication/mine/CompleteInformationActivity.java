/*
 * Hosts the profile-completion screen by inflating a data-bound layout and leaving most of the
 * logic to a CompleteInformationViewModel. That view model receives the gender from the intent,
 * the recording dialog and the audio player. The activity also picks an avatar through
 * PictureSelector, uploads it and shows it at once, then receives the uploaded address back
 * through an EventBus message. EventBus registration in onCreate is paired with unregister in
 * onDestroy. A play flag tracks whether the audio clip is playing, so one tap starts it and the
 * next stops it.
 */
package com.jalvolin.myapplication.mine;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.BaseActivity;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.databinding.ActivityCompleteInformationBinding;
import com.jalvolin.myapplication.mine.viewmodel.CompleteInformationViewModel;
import com.jalvolin.myapplication.utils.RecoderPlayerUtils;
import com.jalvolin.myapplication.utils.UploadOOSUtils;
import com.jalvolin.myapplication.view.buttomsheetdialogview.BottomDialogRecording;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CompleteInformationActivity extends BaseActivity {
    private ActivityCompleteInformationBinding mBinding;
    private String gender = "";
    private BottomDialogRecording bottomDialogRecording;
    private RecoderPlayerUtils playerUtils;
    /**
     * True while audio plays; the tap toggle sets it, and an "onCompletion" event resets it.
     */
    private boolean isPlay = false;
    private CompleteInformationViewModel mViewModel;
    private AnimationDrawable animationDrawable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_complete_information, null, false);
        setContentView(mBinding.getRoot());
        EventBus.getDefault().register(this);

        bottomDialogRecording = new BottomDialogRecording(this);
        playerUtils = new RecoderPlayerUtils();
        mViewModel = new CompleteInformationViewModel(this);
        mBinding.setViewModel(mViewModel);
        mViewModel.onCreate();

        // If the gender extra is absent, null replaces the empty default and is what the view
        // model receives.
        gender = getIntent().getStringExtra("gender");
        mViewModel.renderView();
        mViewModel.setGender(gender);
        mViewModel.setBottomDialogRecording(bottomDialogRecording, getSupportFragmentManager());
        mViewModel.setPlayerUtils(playerUtils);
        initAudio();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first picked item is used; a null or empty result leaves the avatar
                    // unchanged.
                    if (null != selectList && selectList.size() > 0) {

                        LocalMedia media = selectList.get(0);
                        // The compressed path feeds both the upload and the local preview, so what
                        // is shown matches what was sent.
                        final String path = media.getCompressPath();

                        UploadOOSUtils.uploadHead(path, null, "avatar");//图片上传
                        // The preview appears straight away from the local file, before the upload
                        // reports back.
                        mBinding.ivAvatar.setImageURI(Uri.parse("file://" + path));
                    }
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCompleteMessage(EventMessage eventMessage) {

        String tag = eventMessage.getTag();
        // An "uploadHead" message carries the uploaded avatar address as its object; the crop and
        // compress cache is cleared only after that address is handed to the view model.
        if (tag.equals("uploadHead")) {
            String initialAvatarUrl = (String) eventMessage.getObj();
            mViewModel.setMOssAvatarGender(initialAvatarUrl);

            //清理裁剪压缩后图片的缓存
            PictureFileUtils.deleteCacheDirFile(this);
        } else if (tag.equals("onCompletion")){
            isPlay = false;
        }
    }

    /**
     * 初始化音频动画
     */
    private void initAudio() {
        mBinding.audioPlayImg.setImageResource(R.drawable.bg_audio_play_animation);
        animationDrawable = (AnimationDrawable) mBinding.audioPlayImg.getDrawable();
        // Each tap switches between start and stop on the shared animation drawable. If playback
        // ends on its own, the onCompletion event resets the flag, so the next tap starts it
        // again.
        mBinding.audioPlayLl.setOnClickListener(view -> {
            if (isPlay) {
                playerUtils.stop(animationDrawable);
                isPlay = false;
            } else {
                playerUtils.start(animationDrawable);
                isPlay = true;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mViewModel.onDestroy();
        // The player is released and the EventBus subscription dropped here, so no later event
        // reaches this destroyed activity.
        playerUtils.release();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handed to the view model and consumed; every other key returns false and so is
        // reported as not handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mViewModel.onKeyBack();
            return true;
        }
        return false;
    }
}
