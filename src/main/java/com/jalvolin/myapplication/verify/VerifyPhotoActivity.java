/*
 * Lets the user pick up to six photos, crops each to 3:4 and compresses it, uploads every
 * compressed file to OSS as soon as it is picked, and shows the local copies in a two-column grid.
 * Two stores are kept in step: imgArray holds the local paths the grid draws, and mImgmap holds
 * the remote object key for each of six numbered slots. Picking runs chooseImg, then
 * onActivityResult, then uploadHead for each photo, and the upload's success callback fills a
 * slot; a long press on a tile deletes it through onItemClick. The upload button builds one path
 * string from the slots and, after a delay, posts it on EventBus under "verify_photo" and closes
 * the screen, unless fewer than six entries come out of it.
 */
package com.jalvolin.myapplication.verify;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.BaseActivity;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.app.MyApplication;
import com.jalvolin.myapplication.progress.ProgressCancelListener;
import com.jalvolin.myapplication.progress.ProgressDialogHandler;
import com.jalvolin.myapplication.utils.DialogUtils;
import com.jalvolin.myapplication.utils.ImageUtils;
import com.jalvolin.myapplication.utils.OSSUpload;
import com.jalvolin.myapplication.utils.StringUtils;
import com.jalvolin.myapplication.utils.ToastUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class VerifyPhotoActivity extends BaseActivity implements ProgressCancelListener, VerifyPhotoAdapter.OnItemClickListener {
    @BindView(R.id.title_text)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.talent_photo_btn)
    Button talentPhotoBtn;
    @BindView(R.id.photo_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.talent_photo_img)
    SimpleDraweeView talent_photo_img;
    /**
     * Runs the delayed submit check. Any pending check is cleared before a new one is scheduled
     * and again in onDestroy.
     */
    private Handler handler;
    /**
     * Built from mImgmap by ImageUtils.generateImagePath. It is set back to "" once the last photo
     * is deleted.
     */
    private String mImgPathStr = "";
    /**
     * Maps slot number "1" to "6" to the remote object key uploaded for that tile, or to "" while
     * the slot is empty.
     */
    private Map<String, String> mImgmap = new HashMap<>();
    // 上传进度等待条
    private ProgressDialogHandler mProgressDialogHandler;
    private VerifyPhotoAdapter adapter;
    /**
     * Local paths of the compressed images, in tile order. The adapter is given this same list, so
     * changes here show after notifyDataSetChanged.
     */
    private List<String> imgArray = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_photo);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        MobclickAgent.onEvent(MyApplication.getContext(), "verify_photo_page");
        handler = new Handler();
        title.setText("本人照片");
        // All six keys are put with "" up front, so path building and the slot shift on delete
        // find a value for every key.
        mImgmap.clear();
        mImgmap.put("1", "");
        mImgmap.put("2", "");
        mImgmap.put("3", "");
        mImgmap.put("4", "");
        mImgmap.put("5", "");
        mImgmap.put("6", "");
        mProgressDialogHandler = new ProgressDialogHandler(this, this, false);
        // Two tiles per row.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(manager);
        adapter = new VerifyPhotoAdapter(this, imgArray);
        recyclerView.setAdapter(adapter);
        // Long presses on a tile arrive in onItemClick below.
        adapter.setOnItemClickListener(this);
    }

    /**
     * 返回按钮
     */
    @OnClick(R.id.back)
    void setBack() {
        finish();
    }

    /**
     * 才艺照片
     */
    @OnClick(R.id.talent_photo_img)
    void oNTalentPhotoImg() {
        // Only the free places out of six may be picked. For example, with 4 photos shown the
        // gallery allows at most 2. The tile is hidden once six are shown.
        int num = 6 - imgArray.size();
        chooseImg(num);
    }

    /**
     * 上传按钮
     */
    @OnClick(R.id.talent_photo_btn)
    void talentPhotoBtn() {
        // Built once, here. Upload callbacks change only mImgmap, so the delayed check sees the
        // slots as they stood at the tap.
        mImgPathStr = ImageUtils.generateImagePath(mImgmap, 7);
        talentPhotoBtn.setText("上传中...");
        // Drops a check still pending from an earlier tap, so only the latest tap submits.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(() -> {
            // Fails when nothing was built or fewer than six entries come out of the string. The
            // label is restored so the user can tap again.
            if (TextUtils.isEmpty(mImgPathStr) || StringUtils.getStringListd(mImgPathStr).size() < 6) {
                ToastUtils.show("请上传您的照片");
                talentPhotoBtn.setText("上传");
                return;
            }
            // Hands the combined path string to any EventBus subscriber that listens for the
            // "verify_photo" tag.
            EventBus.getDefault().post(new EventMessage<>("verify_photo", mImgPathStr));
            finish();
        }, 1500);
    }

    //选择图片
    private void chooseImg(int maxSelectNum) {
        // Opens the gallery, with camera, for images only and needs at least one pick. Each image
        // is cropped to 3:4 and compressed into ImageUtils.getPath(). The result comes back to
        // onActivityResult under PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .isCamera(true)
                .imageFormat(".png")
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .compress(true)
                .hideBottomControls(true)//是否显示uCrop工具栏，默认不显示
                .isGif(false)
                .enableCrop(true)
                .withAspectRatio(3, 4)
                .compressSavePath(ImageUtils.getPath())
                .minimumCompressSize(100)
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
        // A cancelled pick leaves the list and the slots as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < selectList.size(); i++) {
                        // Items without a compressed copy are skipped, so they are neither
                        // uploaded nor shown.
                        if (selectList.get(i).isCompressed()) {
                            String path = selectList.get(i).getCompressPath();
                            // With photos already shown, the position is the current list size,
                            // which is the index the new photo takes. For example, with 2 shown
                            // and 3 picked, the uploads get positions 2, 3 and 4 and fill slots
                            // "3", "4" and "5". On an empty list the loop index i is used.
                            if (imgArray.size() == 0) {
                                uploadHead(path, i);
                            } else {
                                uploadHead(path, imgArray.size());
                            }
                            // Added after the upload call, so imgArray.size() above still gives
                            // this photo's index.
                            imgArray.add(selectList.get(i).getCompressPath());
                        }
                    }
                    // The add tile is hidden once six photos are shown and shown otherwise.
                    if (imgArray.size() == 6) talent_photo_img.setVisibility(View.GONE);
                    else talent_photo_img.setVisibility(View.VISIBLE);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    private void uploadHead(String path, final int position) {
        // Each upload sends one show message, and its success or failure sends the matching
        // dismiss.
        showProgressDialog();
        // The stored timestamp is in seconds, hence the factor of 1000. The object key has the
        // form "photo/yyyyMM/dd/<current millis>_<position>.jpg".
        long date = MyApplication.timestamp;
        String dateformat = "yyyyMM/dd";
        SimpleDateFormat sf = new SimpleDateFormat(dateformat, Locale.CHINA);
        final String dateStr = sf.format(new Date(date * 1000L));
        // The current milliseconds plus the position keep the names of photos from one pick apart.
        String name = System.currentTimeMillis() + "_" + position + ".jpg";
        final String avatarName = "photo" + "/" + dateStr + "/" + name;
        OSSUpload mOSSUpload = new OSSUpload();
        mOSSUpload.upload(path, avatarName, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // Slot keys are 1-based, so position 0 fills "1". If the upload fails, the slot
                // stays empty, the loading dialog closes with a toast, and a later submit fails the
                // six-entry check.
                mImgmap.put("" + (position + 1), avatarName);
                dismissProgressDialog();
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                dismissProgressDialog();
                ToastUtils.show("上传失败,请稍后再试");
            }
        });
    }

    /**
     * show loading
     */
    private void showProgressDialog() {
        // The handler is null after onDestroy, so an upload callback that arrives later shows or
        // hides nothing.
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.obtainMessage(1).sendToTarget();
        }
    }

    /**
     * hide loading
     */
    private void dismissProgressDialog() {
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.obtainMessage(2).sendToTarget();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending submit check, so it cannot post the event or call finish after the
        // screen is destroyed.
        handler.removeCallbacksAndMessages(null);
        mProgressDialogHandler = null;
        handler = null;
    }

    @Override
    public void onCancelProgress() {

    }

    @Override
    public void onItemClick(int position) {
        // Reached by long press. After confirmation the path leaves the list, the later slots move
        // down one place so they still match their tiles, slot "6" is emptied, and the path string
        // is rebuilt from the slots.
        DialogUtils.showDeleteMomentDialog(this, "确定删除该照片?", () -> {
            // Removes by value: the first entry equal to the path at this position.
            imgArray.remove(imgArray.get(position));
            adapter.notifyDataSetChanged();
            mImgPathStr = "";
            // Example: deleting the tile at position 1 with four photos copies "3" into "2", "4"
            // into "3", "5" into "4" and "6" into "5".
            for (int i = position + 1; i < 6; i++) mImgmap.put("" + i, mImgmap.get("" + (i + 1)));
            mImgmap.put("6", "");
            mImgPathStr = ImageUtils.generateImagePath(mImgmap, 7);
            // Uses the same add-tile rule as after a pick. After a delete the count is below six,
            // so the tile shows.
            if (imgArray.size() == 6) talent_photo_img.setVisibility(View.GONE);
            else talent_photo_img.setVisibility(View.VISIBLE);
            // With no photos left, whatever generateImagePath returned for the empty slots is
            // replaced by "".
            if (imgArray.size() == 0) mImgPathStr = "";
        });
    }
}
