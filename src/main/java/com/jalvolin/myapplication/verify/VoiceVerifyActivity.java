/*
 * Screen where the user sets a cover image and a voice recording, then submits both for
 * verification. A cover is picked and cropped through PictureSelector, and onActivityResult hands
 * the compressed file to UploadOOSUtils.uploadHead. The stored cover path arrives later as an
 * "uploadHead" EventBus event, and the voice path arrives as an "uploadVoice" event; the recording
 * itself happens in VoiceRecordActivity. Both paths must be non-empty before submission, and
 * changeVerifyTv recolours the submit button from them. Submitting sends a JSON request through
 * ApiMethods.applyDo; on success it posts UP_VOICE_VERIFY and closes the screen.
 */
package com.jalvolin.myapplication.verify;

import android.app.Activity;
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

import com.azhon.appupdate.utils.DensityUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.BaseActivity;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.observer.MyObserver;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.utils.EventBusUtils;
import com.jalvolin.myapplication.utils.ImageUtils;
import com.jalvolin.myapplication.utils.JsonUtil;
import com.jalvolin.myapplication.utils.ToastUtils;
import com.jalvolin.myapplication.utils.UploadOOSUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VoiceVerifyActivity extends BaseActivity {
    /**
     * Voice file path taken from the "uploadVoice" event; empty means nothing recorded yet, and
     * the empty default lets the TextUtils.isEmpty checks work before any event arrives.
     */
    private String voice_file = "";
    /**
     * Tag of the event posted after a successful submission, for subscribers elsewhere.
     */
    public static final String UP_VOICE_VERIFY = "uPVoiceVerify";
    public static void action(Context context) {
        // Starts the screen with no extras, so both paths begin empty.
        context.startActivity(new Intent(context, VoiceVerifyActivity.class));
    }
    @BindView(R.id.title_text)
    TextView title;
    @BindView(R.id.ic_aut_setpage)
    LinearLayout ic_aut_setpage;
    @BindView(R.id.voice_cover_iv)
    ImageView voice_cover_iv;
    @BindView(R.id.ic_aut_voice)
    ImageView ic_aut_voice;
    @BindView(R.id.record_tv)
    TextView record_tv;
    @BindView(R.id.voice_verify_tv)
    TextView voice_verify_tv;
    @BindView(R.id.voice_set_iv)
    ImageView voice_set_iv;
    /**
     * Built once in initView and reused for every cover load: center-crop first, then round all
     * corners by 8 dp.
     */
    public MultiTransformation<Bitmap> multiLeft;
    /**
     * Cover path taken from the "uploadHead" event; it is used both for display via
     * OSSUpload.getObjectUrl and as coverPath in the request.
     */
    private String mImgPathStr = "";

    @Override
    protected void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_verify);
        // Binding must come before initView, which writes to the bound title view.
        ButterKnife.bind(this);
        // Registration lasts until onDestroy, so events posted while VoiceRecordActivity is on top
        // of this screen are still received.
        EventBusUtils.register(this);
        initView();
    }

    private void initView() {
        title.setText("一对一语音认证");
        multiLeft = new MultiTransformation(new CenterCrop(),
                new RoundedCornersTransformation(DensityUtil.dip2px(this, 8), 0,
                        RoundedCornersTransformation.CornerType.ALL));
    }

    @OnClick({R.id.back,
            R.id.record_rl,
            R.id.ic_aut_setpage,
            R.id.voice_verify_tv,
            R.id.voice_set_iv})
    public void onViewClick(View v) {
        // One handler serves all five bound views and branches on the clicked view's id.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ic_aut_setpage:
                // This view and voice_set_iv both open the picker; the event handler hides this
                // one and shows voice_set_iv once a cover exists.
                chooseImgVideo(1, PictureMimeType.ofImage());
                break;
            case R.id.record_rl:
                VoiceRecordActivity.action(this);
                break;
            case R.id.voice_verify_tv:
                // The cover is checked before the voice, so with both missing only the cover
                // prompt is shown.
                if (TextUtils.isEmpty(mImgPathStr)) {
                    ToastUtils.show("请先设置封面");
                    return;
                }
                if (TextUtils.isEmpty(voice_file)) {
                    ToastUtils.show("请先录制声音");
                    return;
                }
                // For example, the request carries type "15" plus the two stored paths as
                // coverPath and filePath.
                Map<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("type", "15");
                paramsMap.put("coverPath", mImgPathStr);
                paramsMap.put("filePath", voice_file);
                goVerify(paramsMap);
                break;
            case R.id.voice_set_iv:
                chooseImgVideo(1, PictureMimeType.ofImage());
                break;
        }
    }

    /**
     * Only changes the look of the button: grey while either path is empty, highlighted once both
     * are set. For example, with a cover but no voice the button stays grey. It stays clickable
     * either way, which is why onViewClick checks both paths again.
     */
    private void changeVerifyTv() {
        if (TextUtils.isEmpty(voice_file) || TextUtils.isEmpty(mImgPathStr)) {
            voice_verify_tv.setBackground(getResources().getDrawable(R.drawable.shape_20_d8d8d8));
        } else {
            voice_verify_tv.setBackground(getResources().getDrawable(R.drawable.shape_20_ff6f60));
        }
    }

    /**
     * 选择封面图片
     */
    private void chooseImgVideo(int maxChooseNum, int MimeType) {
        // Picks a single image cropped to 3:4. Request code PictureConfig.CHOOSE_REQUEST must match the check in
        // onActivityResult.
        PictureSelector.create(this)
                .openGallery(MimeType)
                .maxSelectNum(maxChooseNum)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(1)
                .previewImage(true)
                .previewVideo(true)
                .isCamera(true)
                .imageFormat(".png")// 拍照保存图片格式后缀
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .sizeMultiplier(0.5f)// glide 加载图片大小
                .compress(true)
                .hideBottomControls(true)
                .isGif(false)
                .enableCrop(true)//是否裁剪，true or false
                .withAspectRatio(3, 4)//裁剪比例
                .compressSavePath(ImageUtils.getPath())//压缩图片保存地址
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(true)//同步false或异步true 压缩
                .videoQuality(1)// 视频录制质量 0 or 1
                .videoMaxSecond(120)// 显示多少秒以内的视频or音频也可适用
                .videoMinSecond(1)// 视频最短秒数
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @android.support.annotation.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for CHOOSE_REQUEST, the code used by chooseImgVideo, is
        // handled; any other result is passed to super only.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // A null or empty selection ends here; the picker allows one image, so only the
                // first entry is read.
                if (selectList == null || selectList.size() <= 0) return;
                // Only a compressed result is passed on, using its compressed path; an
                // uncompressed selection leads to no upload here.
                if (selectList.get(0).isCompressed()) {
                    UploadOOSUtils.uploadHead(selectList.get(0).getCompressPath(), null, "photo");
                }
            }
        }
    }

    /**
     * Runs on the main thread because both branches update views; tags not listed below are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventVoice(EventMessage eventMessage) {
        switch (eventMessage.getTag()) {
            case "uploadVoice":
                // The event object is cast to String; an empty or null path switches the UI back
                // to "not recorded".
                voice_file = (String)eventMessage.getObj();
                changeVerifyTv();
                // The icon and label follow the path: a non-empty path shows the recorded state,
                // otherwise the prompt to record.
                if (!TextUtils.isEmpty(voice_file)) {
                    ic_aut_voice.setImageResource(R.drawable.ic_aut_voice_s);
                    record_tv.setText("已录制");
                } else {
                    ic_aut_voice.setImageResource(R.drawable.ic_aut_voice);
                    record_tv.setText("前往录制");
                }
                break;
            case "uploadHead":
                // Once a cover path arrives, the placeholder is hidden and the cover preview and
                // replace button are shown.
                mImgPathStr = (String) eventMessage.getObj();
                changeVerifyTv();
                ic_aut_setpage.setVisibility(View.GONE);
                voice_set_iv.setVisibility(View.VISIBLE);
                voice_cover_iv.setVisibility(View.VISIBLE);
                // The stored path is turned into a URL for loading, and the shared rounded-corner
                // transform is applied.
                Glide.with(this).load(com.jalvolin.myapplication.utils.OSSUpload.getObjectUrl(mImgPathStr))
                        .apply(RequestOptions.bitmapTransform(multiLeft))
                        .into(voice_cover_iv);
                //删除裁剪上传头像的原图
                PictureFileUtils.deleteCacheDirFile(this);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the register call in onCreate so the finished activity no longer receives
        // events.
        EventBusUtils.unregister(this);
    }

    public void goVerify(Map<String, Object> map) {
        // On success, other screens are told through UP_VOICE_VERIFY and this screen closes; on
        // failure the server message is shown and the screen stays open for another try.
        ObserverOnNextListener observerOnNextListener = new ObserverOnNextListener<BaseResponse>() {
            @Override
            public void onNext(BaseResponse baseResponse) {
                if (baseResponse.isSuccess()) {
                    EventBus.getDefault().post(new EventMessage(UP_VOICE_VERIFY));
                    VoiceVerifyActivity.this.finish();
                } else {
                    ToastUtils.show(baseResponse.getMessage());
                }
            }
        };
        // The parameter map is passed through HttpAddMap, and the result is turned into the JSON
        // text of the request.
        String content = JsonUtil.toString(new HttpAddMap(map).getMap());
        // Sent as a UTF-8 JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
        // MyObserver is tied to this activity and forwards each response to the listener above.
        ApiMethods.applyDo(body, new MyObserver<>(this, observerOnNextListener));
    }
}
