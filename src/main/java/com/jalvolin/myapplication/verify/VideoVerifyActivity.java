/*
 * Runs the one-to-one video verification screen. The user picks a cover image and a video from the
 * gallery, both are uploaded to OSS, and once both object keys are held a tap on the submit button
 * sends them to the server through ApiMethods.applyDo. Picker results come back in
 * onActivityResult, which sends a compressed item to UploadOOSUtils.uploadHead and any other item
 * to uploadVideo. The cover key then arrives through an "uploadHead" event, and the video key
 * arrives through the upload callback. mImgPathStr and mOssVideo are the shared state:
 * changeVerifyTv recolors the submit button from them, and the submit handler refuses to send
 * until both are non-empty.
 */
package com.jalvolin.myapplication.verify;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.azhon.appupdate.utils.DensityUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.BaseActivity;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.app.MyApplication;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.observer.MyObserver;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.progress.ProgressCancelListener;
import com.jalvolin.myapplication.progress.ProgressDialogHandler;
import com.jalvolin.myapplication.utils.EventBusUtils;
import com.jalvolin.myapplication.utils.ImageUtils;
import com.jalvolin.myapplication.utils.JsonUtil;
import com.jalvolin.myapplication.utils.OSSUpload;
import com.jalvolin.myapplication.utils.ToastUtils;
import com.jalvolin.myapplication.utils.UploadOOSUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoVerifyActivity extends BaseActivity implements ProgressCancelListener {
    @BindView(R.id.title_text)
    TextView title;
    @BindView(R.id.ic_aut_setpage)
    LinearLayout ic_aut_setpage;
    @BindView(R.id.video_cover_iv)
    ImageView video_cover_iv;
    @BindView(R.id.ic_aut_video)
    ImageView ic_aut_video;
    @BindView(R.id.record_tv)
    TextView record_tv;
    @BindView(R.id.ic_aut_shot)
    ImageView ic_aut_shot;
    @BindView(R.id.record_shot_tv)
    TextView record_shot_tv;
    @BindView(R.id.video_verify_tv)
    TextView video_verify_tv;
    @BindView(R.id.video_set_iv)
    ImageView video_set_iv;

    /**
     * Event tag posted on the default EventBus just before finish() when the server accepts the
     * submission.
     */
    public static final String UP_VIDEO_VERIFY = "uPVideoVerify";
    /**
     * OSS object key of the uploaded video, set only in uploadVideo's success callback. Empty
     * means no video yet, which blocks submission.
     */
    private String mOssVideo = "";
    /**
     * OSS key of the cover image as delivered by the "uploadHead" event. It is both sent as
     * coverPath and turned into a display URL with OSSUpload.getObjectUrl.
     */
    private String mImgPathStr = "";
    /**
     * Value from the "uploadShot" event. It switches the recorded-shot icon and label and is not
     * put into the submitted map.
     */
    private String mShotVideo = "";

    /**
     * Created in initView and set to null in onDestroy, so the show and dismiss helpers do nothing
     * if an upload finishes after the screen is gone.
     */
    private ProgressDialogHandler mProgressDialogHandler;

    /**
     * Starts this screen from any Context with no extras, so the cover and video keys start empty
     * on each launch.
     */
    public static void action(Context context) {
        context.startActivity(new Intent(context, VideoVerifyActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_verify);
        // Views must be bound before initView sets the title. Registering here pairs with the
        // unregister in onDestroy, so upload events are received only while the screen exists.
        ButterKnife.bind(this);
        EventBusUtils.register(this);
        initView();
    }

    private void initView() {
        title.setText("一对一视频认证");
        // Center-crops, then rounds all four corners by 8 dp converted to pixels. The result is
        // kept in multiLeft for the cover preview loaded in onEventVoice.
        multiLeft = new MultiTransformation<>(
                new CenterCrop(),
                new RoundedCornersTransformation(DensityUtil.dip2px(this, 8), 0, RoundedCornersTransformation.CornerType.ALL));
        mProgressDialogHandler = new ProgressDialogHandler(this, this, false);
    }

    @OnClick({R.id.back, R.id.ic_aut_setpage, R.id.record_rl, R.id.record_shot_rl, R.id.video_set_iv, R.id.video_verify_tv})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // The cover placeholder and the later change-cover icon both open the image picker,
            // and the true flag also offers the camera in the picker.
            case R.id.ic_aut_setpage:

                chooseImgVideo(1, PictureMimeType.ofImage(), true);
                break;
            case R.id.record_rl:
                // Video picks go through the same picker. onActivityResult hands a pick to
                // uploadVideo whenever the library reports it as not compressed.
                chooseImgVideo(1, PictureMimeType.ofVideo(), true);
                break;
            case R.id.record_shot_rl://前往录制
                VideoRecordActivity.action(this);
                break;
            case R.id.video_set_iv://设置封面

                chooseImgVideo(1, PictureMimeType.ofImage(), true);
                break;
            case R.id.video_verify_tv:
                // The cover is checked before the video, so with both missing only the cover
                // message shows. The same two fields drive the button color in changeVerifyTv.
                if (TextUtils.isEmpty(mImgPathStr)) {
                    ToastUtils.show("请先设置封面");
                } else if (TextUtils.isEmpty(mOssVideo)) {
                    ToastUtils.show("请先上传我的视频");
                } else {
                    Map<String, Object> map = new HashMap<>();
                    map.put("type", "20");
                    map.put("coverPath", mImgPathStr);
                    map.put("filePath", mOssVideo);
                    goVerify(map);
                }
                break;
        }
    }

    /**
     * HttpAddMap builds the final field map, which is serialized to a UTF-8 JSON request body. The
     * listener receives the response through MyObserver. Only a success result posts
     * UP_VIDEO_VERIFY and closes the screen; a failure keeps the screen open and shows the server
     * message.
     */
    public void goVerify(Map<String, Object> map) {
        ObserverOnNextListener<BaseResponse> observerOnNextListener = response -> {
            if (response.isSuccess()) {
                EventBus.getDefault().post(new EventMessage(UP_VIDEO_VERIFY));
                finish();
            } else {
                ToastUtils.show(response.getMessage());
            }
        };
        HttpAddMap httpAddMap = new HttpAddMap(map);
        Map<String, Object> maps = httpAddMap.getMap();
        final String jsonStr = JsonUtil.toString(maps);
        ApiMethods.applyDo(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr), new MyObserver<>(this, observerOnNextListener));
    }

    private void showProgressDialog() {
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
    public void onCancelProgress() {
    }

    /**
     * Called after each change to the cover key or video key, so the button looks active only when
     * both are set, matching the checks in the submit click.
     */
    private void changeVerifyTv() {
        if (!TextUtils.isEmpty(mImgPathStr) && !TextUtils.isEmpty(mOssVideo)) {
            video_verify_tv.setBackground(getResources().getDrawable(R.drawable.shape_20_ff6f60));
        } else {
            video_verify_tv.setBackground(getResources().getDrawable(R.drawable.shape_20_d8d8d8));
        }
    }

    public MultiTransformation<Bitmap> multiLeft;

    /**
     * Opens the gallery in single-selection mode, limited to maximage items (callers pass 1).
     * Images are cropped to 3:4 and compressed into ImageUtils.getPath(), and videos are limited
     * to 1 to 120 seconds. The pick returns to onActivityResult under
     * PictureConfig.CHOOSE_REQUEST.
     */
    private void chooseImgVideo(int maximage, int mimeType, boolean isImage) {
        PictureSelector.create(this)
                .openGallery(mimeType)
                .maxSelectNum(maximage)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .previewVideo(true)
                .isCamera(isImage)
                .imageFormat(PictureMimeType.PNG)
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .compress(true)
                .hideBottomControls(true)
                .isGif(false)
                .enableCrop(true)// 是否裁剪
                .withAspectRatio(3, 4)// 裁剪比例
                .compressSavePath(ImageUtils.getPath())
                .minimumCompressSize(100)
                .synOrAsy(true)//同步true或异步false 压缩
                .videoQuality(1)
                .videoMaxSecond(120)
                .videoMinSecond(1)
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }

    /**
     * Runs on the main thread, so it updates views directly. "uploadShot" toggles the shot icon
     * and label between the recorded and go-record states depending on whether the value is empty.
     * "uploadHead" ends the upload dialog, stores the cover key, swaps the placeholder for the
     * cover preview and change icon, and then clears the picker's cache directory.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventVoice(EventMessage msg) {
        String tag = msg.getTag();
        switch (tag) {
            case "uploadShot":
                mShotVideo = (String) msg.getObj();
                changeVerifyTv();
                if (!TextUtils.isEmpty(mShotVideo)) {
                    ic_aut_shot.setImageResource(R.drawable.ic_aut_shot_s);
                    record_shot_tv.setText("已录制");
                } else {
                    ic_aut_shot.setImageResource(R.drawable.ic_aut_shot);
                    record_shot_tv.setText("前往录制");
                }
                break;
            case "uploadHead":
                dismissProgressDialog();
                mImgPathStr = (String) msg.getObj();
                changeVerifyTv();
                ic_aut_setpage.setVisibility(View.GONE);
                video_set_iv.setVisibility(View.VISIBLE);
                video_cover_iv.setVisibility(View.VISIBLE);
                Glide.with(this).load(OSSUpload.getObjectUrl(mImgPathStr))
                        .apply(RequestOptions.bitmapTransform(multiLeft)).into(video_cover_iv);
                PictureFileUtils.deleteCacheDirFile(this);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the first pick is used. A compressed item is uploaded as the cover from its
        // compressed path, and any other item is uploaded as the video from its original path. An
        // empty or missing list leaves the dialog hidden and changes nothing.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() > 0) {
                showProgressDialog();
                if (selectList.get(0).isCompressed()) {
                    UploadOOSUtils.uploadHead(selectList.get(0).getCompressPath(), null, "photo");
                } else {
                    uploadVideo(selectList.get(0).getPath());
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mProgressDialogHandler = null;
        // Ends the event delivery that began with the register call in onCreate.
        EventBusUtils.unregister(this);
    }

    /**
     * Builds the key "video/<yyyyMM>/<dd>/<current millis>.mp4". The date folders come from
     * MyApplication.timestamp read as seconds (hence the multiplication by 1000) and formatted
     * with the China locale, and the file name comes from the device clock. The file at iamgeUrl
     * is uploaded under that key, and both outcomes end the progress dialog.
     */
    public void uploadVideo(String iamgeUrl) {
        long msgTime = MyApplication.timestamp;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM/dd", Locale.CHINA);
        String pathTime = sdf.format(new Date(msgTime * 1000L));
        String strFileName = System.currentTimeMillis() + ".mp4";
        final String ossVideoPath = "video/" + pathTime + "/" + strFileName;
        OSSUpload ossUpload = new OSSUpload();
        ossUpload.upload(iamgeUrl, ossVideoPath, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                dismissProgressDialog();
                // Field and view changes are posted with runOnUiThread so they happen on the main
                // thread whatever thread the OSS callback uses. mOssVideo is set before
                // changeVerifyTv so the button color reflects it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mOssVideo = ossVideoPath;
                        changeVerifyTv();
                        ic_aut_video.setImageResource(R.drawable.ic_aut_video_s);
                        record_tv.setText("已上传");
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                dismissProgressDialog();
                // On failure mOssVideo keeps any key from an earlier successful upload, while the
                // icon and label return to the upload-now state.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ic_aut_video.setImageResource(R.drawable.ic_aut_video);
                        record_tv.setText("立即上传");
                        ToastUtils.show("上传失败,请稍后再试");
                    }
                });
            }
        });
    }

}
