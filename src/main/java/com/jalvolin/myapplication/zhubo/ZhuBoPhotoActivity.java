/*
 * Shows the user's photos in a four-column grid, loaded page by page, and lets the user add and
 * delete photos. Pull-to-refresh reloads from page 1 and clears the list, while load-more appends
 * the next page to listBeanList, which backs the adapter. Picked images are each uploaded to
 * object storage. Their keys are gathered on the UI thread, and once every upload in the batch has
 * succeeded, mediaUpload sends them in one request and the grid is refreshed. A long-press records
 * a photo id and shows a panel whose delete action sends that id to the server.
 */
package com.jalvolin.myapplication.zhubo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.BaseActivity;
import com.jalvolin.myapplication.activity.ImagePlayActivity;
import com.jalvolin.myapplication.app.MyApplication;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.RspPhotoList;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.progress.ProgressCancelListener;
import com.jalvolin.myapplication.progress.ProgressDialogHandler;
import com.jalvolin.myapplication.progress.ProgressObserver;
import com.jalvolin.myapplication.utils.ImageUtils;
import com.jalvolin.myapplication.utils.JsonUtil;
import com.jalvolin.myapplication.utils.OSSUpload;
import com.jalvolin.myapplication.utils.StringUtils;
import com.jalvolin.myapplication.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Passed as the cancel listener to the progress dialog handler. onCancelProgress is empty, so
 * cancelling has no effect here.
 */
public class ZhuBoPhotoActivity extends BaseActivity implements ProgressCancelListener {
    @BindView(R.id.photo_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.photo_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.rl_upload)
    RelativeLayout rlUpload;
    private BaseQuickAdapter<RspPhotoList.ListBean, BaseViewHolder> adapter;

    /**
     * A center crop followed by 8dp rounded corners on every side, applied to each grid image.
     */
    public MultiTransformation<Bitmap> multiLeft;
    private ProgressDialogHandler mProgressDialogHandler;
    /**
     * One-based page number sent as "page". A refresh resets it to 1, and each load-more
     * increments it before the request.
     */
    private int mCurrentPage = 1;
    /**
     * Photo id taken at the long-press and read by the delete action.
     */
    private String mCurrentPhotoId;
    /**
     * Incremented when an upload batch starts or fails, so results of an older batch are ignored.
     */
    private int mUploadBatch = 0;
    /**
     * ossImg joined by StringUtils.getStringd. It is rebuilt after each successful upload and sent
     * as imagePath by mediaUpload.
     */
    private String mImgPathStr = "";

    /**
     * All loaded pages in server order. Grid positions index into it, both for the viewer and for
     * the long-press id.
     */
    private List<RspPhotoList.ListBean> listBeanList = new ArrayList<>();
    /**
     * Storage paths of uploads that succeeded in the current batch. Cleared when the batch is
     * submitted or fails.
     */
    private List<String> ossImg = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhubo_photo);
        // Must precede initView, which uses the bound refresh layout.
        ButterKnife.bind(this);

        initView();
        initRecyclerView();
        initData(true);
    }

    @OnClick({R.id.back, R.id.text_right, R.id.bt_cancel_upload, R.id.ly_pz})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.text_right:
                // The pick limit keeps the total at eight. For example, 5 loaded photos allow up
                // to 3 more.
                chooseImgVideo(8 - listBeanList.size(), PictureMimeType.ofImage());
                break;
            case R.id.ly_pz:
                rlUpload.setVisibility(View.GONE);
                // Deletes the photo that was last long-pressed, by the id taken at that press.
                mediaDelete(mCurrentPhotoId);
                break;
            case R.id.bt_cancel_upload:
                rlUpload.setVisibility(View.GONE);
                break;
        }
    }

    private void initView() {
        // Used by showProgressDialog and dismissProgressDialog around an upload batch.
        mProgressDialogHandler = new ProgressDialogHandler(this, this, false);

        multiLeft = new MultiTransformation<>(
                new CenterCrop(),
                new RoundedCornersTransformation(DensityUtil.dip2px(this, 8), 0,
                        RoundedCornersTransformation.CornerType.ALL));

        // Pull-to-refresh starts over at page 1, and load-more asks for the next page.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            initData(true);
        });

        smartRefreshLayout.setOnLoadmoreListener(refreshLayout -> {
            initData(false);
        });

        ossImg.clear();
    }

    private void initRecyclerView() {
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(manager);
        // Each cell shows one photo and a status tag. The title view is always hidden.
        adapter = new BaseQuickAdapter<RspPhotoList.ListBean, BaseViewHolder>(R.layout.item_hoem_rlv) {
            @Override
            protected void convert(BaseViewHolder helper, RspPhotoList.ListBean item) {
                Glide.with(ZhuBoPhotoActivity.this)
                        .load(item.getImagePath())
                        .apply(RequestOptions.bitmapTransform(multiLeft))
                        .into((ImageView) helper.getView(R.id.item_home_iv));
                helper.setGone(R.id.item_home_title_tv, false);
                TextView textView = helper.getView(R.id.item_home_tag_tv);
                // Verify "1" and "-1" share one background. "2" picks a label by level, "1" versus
                // any other value. Any other verify value, or an empty level, leaves the tag view
                // empty.
                textView.setText("");
                // Text and background are both reset before the switch because the grid reuses
                // cell views, so a reused cell would otherwise keep the previous photo's tag.
                textView.setBackground(null);
                if (!TextUtils.isEmpty(item.getVerify())) {
                    switch (item.getVerify()) {
                        case "1":
                            textView.setText("审核中");
                            textView.setBackground(getDrawable(R.drawable.shape_0_8_8_0_e1ab06));
                            break;
                        case "-1":
                            textView.setText("未通过");
                            textView.setBackground(getDrawable(R.drawable.shape_0_8_8_0_e1ab06));
                            break;

                        case "2":
                            if (!TextUtils.isEmpty(item.getLevel())) {
                                if (item.getLevel().equals("1")) {
                                    textView.setText("普通");
                                    textView.setBackground(getDrawable(R.drawable.shape_0_8_8_0_817ba1));

                                } else {
                                    textView.setText("超私密");
                                    textView.setBackground(getDrawable(R.drawable.shape_0_8_8_0_d20000));
                                }
                            }
                            break;
                    }
                }
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the viewer with every loaded image path joined into one string and the
                // tapped position. The position matches because getImgPths keeps the grid's order.
                Intent intent1 = new Intent(ZhuBoPhotoActivity.this, ImagePlayActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("imagePath", getImgPths(listBeanList));
                bundle.putInt("currentPosition", position);
                intent1.putExtras(bundle);
                startActivity(intent1);
            }
        });

        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                rlUpload.setVisibility(View.VISIBLE);
                // Only records the id and shows the panel. The delete request is sent when the
                // panel's ly_pz control is clicked.
                mCurrentPhotoId = listBeanList.get(position).getPhotoId();
                return true;
            }
        });
        recyclerView.setAdapter(adapter);
    }

    private void initData(boolean isFresh) {
        // A page is appended only on success with a non-null list. Whatever the outcome, the
        // matching refresh or load-more indicator is finished here.
        ObserverOnNextListener<BaseResponse> listener = response -> {
            if (response.isSuccess()) {
                RspPhotoList rp = (RspPhotoList) response.getData();
                if(rp.getList()!=null){
                    listBeanList.addAll(rp.getList());
                    adapter.setNewData(listBeanList);
                }
            }
            if (isFresh) {
                smartRefreshLayout.finishRefresh();
            } else {
                smartRefreshLayout.finishLoadmore();
            }
        };

        Map<String, Object> map = new HashMap<>();
        if (isFresh) {
            // A refresh empties the list and the grid before the request is sent, so page 1 is not
            // appended to stale rows.
            mCurrentPage = 1;
            listBeanList.clear();
            adapter.notifyDataSetChanged();
        } else {
            mCurrentPage++;
        }
        map.put("page", mCurrentPage);

        // The body is the JSON of the map after HttpAddMap, posted as UTF-8 JSON.
        String jsonString = JsonUtil.toString(new HttpAddMap(map).getMap());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);
        ApiMethods.photoList(body, new ProgressObserver<>(this, listener));
    }

    private void chooseImgVideo(int maxNum, int chooseType) {
        // Multi-select image picker with at least one pick, 3:4 crop and compression. The result
        // comes back to onActivityResult under PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(chooseType)
                .maxSelectNum(maxNum)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)

                .previewImage(true)
                .previewVideo(true)
                .isCamera(true)// 是否显示拍照按钮 true or false
                .imageFormat(".png")// 拍照保存图片格式后缀
                .isZoomAnim(true) // 图片列表点击 缩放效果

                .sizeMultiplier(.5f) // glide 加载图片大小 0~1之间 如果是小图不推荐使用
                .compress(true)// 是否压缩 true or false
                .hideBottomControls(true)// 是否隐藏uCrop工具栏 true or false
                .isGif(false)// 是否显示gif图片 true or false

                .enableCrop(true)// 是否裁剪 true or false
                .withAspectRatio(3, 4)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .compressSavePath(ImageUtils.getPath())//压缩图片保存地址
                .minimumCompressSize(100)//小于100kb的图片不压缩
                .synOrAsy(true)//同步false或异步true 压缩
                .videoQuality(1)// 视频录制质量 0 or 1 int
                .videoMaxSecond(120)// 显示多少秒以内的视频or音频也可适用 int
                .videoMinSecond(1)
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PictureConfig.CHOOSE_REQUEST is the request code passed to forResult in chooseImgVideo.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // An empty or null selection starts no batch.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() > 0) {
                // The dialog shown here is dismissed when the batch completes or an upload fails.
                mUploadBatch++;
                // A new batch number and an empty key list make any callbacks still pending from
                // an earlier batch return without effect.
                ossImg.clear();
                showProgressDialog();
                for (int i = 0; i < selectList.size(); i++) {
                    // Every item is uploaded. Each is given the full selection size, and the batch
                    // is submitted once that many uploads have succeeded.
                    LocalMedia media = selectList.get(i);
                    uploadHead(media.isCompressed() ? media.getCompressPath() : media.getPath(), i, selectList.size());
                }
            }
        }
    }

    private void mediaUpload() {
        // Clearing here is allowed because mImgPathStr already holds the joined keys. On success
        // the grid is reloaded from page 1 to show the new photos.
        ossImg.clear();
        ObserverOnNextListener<BaseResponse> listener = response -> {
            if (response.isSuccess()) {
                ToastUtils.show("上传成功");
                initData(true);
            } else {
                ToastUtils.show(response.getMessage());
            }
        };

        Map<String, Object> map = new HashMap<>();
        // All keys of the batch travel in this one field as a single joined string.
        map.put("imagePath", mImgPathStr);
        String jsonString = JsonUtil.toString(new HttpAddMap(map).getMap());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);
        ApiMethods.photoDo(body, new ProgressObserver<>(this, listener));
    }

    private void mediaDelete(String id) {
        ObserverOnNextListener<BaseResponse> listener = response -> {
            if (response.isSuccess()) {
                ToastUtils.show("删除成功");
                // The grid is reloaded from page 1 so the removed photo disappears.
                initData(true);
            } else {
                ToastUtils.show(response.getMessage());
            }
        };

        Map<String, Object> map = new HashMap<>();
        map.put("photoId", id);
        String jsonString = JsonUtil.toString(new HttpAddMap(map).getMap());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);
        ApiMethods.photoDel(body, new ProgressObserver<>(this, listener));
    }

    /**
     * Joins the image paths of the given list in order. An empty list returns the empty string
     * without calling StringUtils.
     */
    private String getImgPths(List<RspPhotoList.ListBean> listBeans) {
        String ids = "";
        List<String> idList = new ArrayList<>();
        idList.clear();
        for (int i = 0; i < listBeans.size(); i++) {
            idList.add(listBeans.get(i).getImagePath());
        }
        if (idList.size() != 0) {
            ids = StringUtils.getStringd(idList);
        }
        return ids;
    }

    private void showProgressDialog() {
        // Nothing is shown once the handler has been nulled by onDestroy.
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
        // Nulled so that upload callbacks arriving after destruction neither show nor dismiss a
        // dialog.
        mProgressDialogHandler = null;
        // Removes the picker's cached files when the screen is left.
        PictureFileUtils.deleteCacheDirFile(this);
    }

    private void uploadHead(String path, int i, int size) {
        // The batch this upload belongs to, compared when the result arrives.
        final int batch = mUploadBatch;
        long timestamp = MyApplication.timestamp;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM/dd", Locale.CHINA);
        // The app timestamp is multiplied by 1000, so it is read as seconds and turned into
        // milliseconds for Date. This gives the yyyyMM/dd folder part.
        String format = sdf.format(new Date(timestamp * 1000L));
        // The selection index keeps names apart within one batch when the device clock returns the
        // same millisecond for several files.
        String imageName = System.currentTimeMillis() + "_" + i + ".jpg";
        // The key has the shape photo/yyyyMM/dd/<current millis>_<i>.jpg. The date folder comes
        // from the app timestamp, the file name from the device clock and the selection index.
        String ossImagePath = "photo/" + format + "/" + imageName;
        // A fresh uploader is made for each file, and its callbacks switch to the UI thread before
        // touching shared state.
        OSSUpload mOssUtil = new OSSUpload();
        mOssUtil.upload(path, ossImagePath, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // Paths are appended in completion order, not selection order, on the UI thread
                // so that only one upload sees the full batch. mediaUpload also needs that thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (batch != mUploadBatch) {
                            return;
                        }
                        ossImg.add(ossImagePath);
                        mImgPathStr = StringUtils.getStringd(ossImg);
                        // For example, with three files selected, the third success makes the size
                        // 3, so the dialog is dismissed and the batch submitted. A single failure
                        // means the batch never reaches this point.
                        if (ossImg.size() == size) {
                            dismissProgressDialog();
                            mediaUpload();
                        }
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest putObjectRequest, ClientException clientException, ServiceException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (batch != mUploadBatch) {
                            return;
                        }
                        // Raising the counter here also makes later callbacks of this batch return
                        // early, including other failures, so the failure toast shows once per
                        // batch.
                        mUploadBatch++;
                        ossImg.clear();
                        dismissProgressDialog();
                        ToastUtils.show("上传失败");
                    }
                });
            }
        });
    }

    @Override
    public void onCancelProgress() {

    }
}
