/*
 * Lets the user pick up to two gallery videos, one per slot, and hands a combined result back over
 * EventBus. Tapping a slot records which slot it is and opens the picker. onActivityResult then
 * shows the progress dialog and passes the chosen file to UploadOOSUtils.uploadVideo with that
 * slot's view. An "uploadVideo" event later stores its object in mVideomap under the slot key. The
 * submit button builds mOssVideo from the map and, after a 1.5 s delay, either posts a
 * "verify_video" event and closes or shows a toast. The EventBus registration made in onCreate is
 * undone in onDestroy.
 */
package com.jalvolin.myapplication.verify;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.BaseActivity;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.app.MyApplication;
import com.jalvolin.myapplication.progress.ProgressCancelListener;
import com.jalvolin.myapplication.progress.ProgressDialogHandler;
import com.jalvolin.myapplication.utils.ImageUtils;
import com.jalvolin.myapplication.utils.StringUtils;
import com.jalvolin.myapplication.utils.ToastUtils;
import com.jalvolin.myapplication.utils.UploadOOSUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VerifyVideoActivity extends BaseActivity implements ProgressCancelListener {

    @BindView(R.id.title_text)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.life_show_video_img)//多媒体视频
    SimpleDraweeView videoShow;
    @BindView(R.id.life_show_video2_img)//多媒体视频
    SimpleDraweeView videoShow2;
    @BindView(R.id.talent_video_btn)//上传
    Button talentVideoBtn;

    private Handler handler;
    /**
     * The slot being filled: 0 before any tap, then 1 or 2. It selects the target view in
     * onActivityResult and the map key in EventVerifyVideo.
     */
    private int lifeVideoCheck = 0;
    private String mOssVideo = "";
    /**
     * Keyed "1" and "2" by slot. initView seeds both with "", so both keys exist even before any
     * upload finishes.
     */
    private Map<String, String> mVideomap = new HashMap<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_talent_video);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
    }

    private ProgressDialogHandler mProgressDialogHandler;

    private void initView() {
        MobclickAgent.onEvent(MyApplication.getContext(), "verify_video_page");
        handler = new Handler();
        title.setText("才艺视频");
        mProgressDialogHandler = new ProgressDialogHandler(this, this, false);
        mVideomap.clear();
        mVideomap.put("1", "");
        mVideomap.put("2", "");
    }

    @OnClick(R.id.life_show_video_img)
    void setVideoShow() {
        lifeVideoCheck = 1;
        // Both slots ask for at most one video; only the slot flag set above differs.
        chooseImgVideo(1);
    }

    @OnClick(R.id.life_show_video2_img)
    void setVideoShow2() {
        lifeVideoCheck = 2;
        chooseImgVideo(1);
    }

    @OnClick(R.id.back)
    void setBack() {
        finish();
    }

    @OnClick(R.id.talent_video_btn)
    void talentVideoBtn() {

        // The map is read at the moment of the tap. An upload event arriving during the delay
        // below changes the map but not this string.
        mOssVideo = ImageUtils.generateImagePath(mVideomap, 3);

        talentVideoBtn.setText("上传中...");
        // Drops any earlier pending check, so repeated taps restart the 1500 ms wait instead of
        // stacking runnables.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(() -> {
            // Submits only when getStringListd of the built string gives at least two entries.
            // Otherwise the label goes back to its idle text and a toast asks for the video.
            if (!TextUtils.isEmpty(mOssVideo) && StringUtils.getStringListd(mOssVideo).size() >= 2) {
                EventBus.getDefault().post(new EventMessage<>("verify_video", mOssVideo));
                this.finish();
            } else {
                ToastUtils.show("请上传您的才艺视频");
                talentVideoBtn.setText("上传");
            }
        }, 1500);
    }

    @Override
    public void onCancelProgress() {

    }

    private void showProgressDialog() {
        // Sends message 1 to the progress handler. The null check makes this a no-op once
        // onDestroy has cleared the handler; dismissProgressDialog below works the same way with
        // message 2.
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.obtainMessage(1).sendToTarget();
        }
    }

    private void dismissProgressDialog() {
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.obtainMessage(2).sendToTarget();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mProgressDialogHandler = null;
        EventBus.getDefault().unregister(this);
        // The pending submit runnable is removed before the handler is dropped, so it cannot run
        // against a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    /**
     * Request code PictureConfig.CHOOSE_REQUEST must match the one checked in onActivityResult.
     */
    private void chooseImgVideo(int num) {
        // Opens a video-only gallery that allows num picks (callers pass 1), camera capture, and
        // clips of 1 to 120 seconds.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .maxSelectNum(num)
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选
                .previewVideo(true)// 是否可预览视频
                .isCamera(true)
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .sizeMultiplier(0.5f)
                .hideBottomControls(true)
                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                .synOrAsy(true)
                .videoQuality(1)
                .videoMaxSecond(120)
                .videoMinSecond(1)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
             if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片视频选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Only the first selected item is uploaded; the picker was opened with a maximum
                // of one.
                if (selectList != null && selectList.size() > 0) {
                    LocalMedia localMedia = selectList.get(0);
                    String path = localMedia.getPath();
                    showProgressDialog();
                    // If lifeVideoCheck is still 0, no upload starts, but the progress dialog has
                    // already been requested.
                    if (lifeVideoCheck == 1) {
                        UploadOOSUtils.uploadVideo(path, videoShow);
                    } else if (lifeVideoCheck == 2) {
                        UploadOOSUtils.uploadVideo(path, videoShow2);
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventVerifyVideo(EventMessage message) {
        // Runs on the main thread. The slot key is read when the event arrives, so the value goes
        // to whichever slot was tapped last.
        if (message.getTag().equals("uploadVideo")) {
            dismissProgressDialog();
            mVideomap.put(lifeVideoCheck + "", (String) message.getObj());
        }
    }
}
