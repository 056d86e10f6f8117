/*
 * Shows the user's photos or videos in a paged three-column grid, uploads one newly picked item
 * and deletes a chosen one. The kind of media comes from the "type" extra: "1" means photos and
 * any other value means videos. An upload runs in three stages. The picker result starts a file
 * upload through UploadOOSUtils. Its outcome comes back as an EventBus event to onEventImageVideo,
 * which stores the returned paths and calls mediaUpload. Upload and delete share mediaInforList,
 * the page counter and the stored paths, and each reloads the list from page 1 when it succeeds.
 */
package com.jalvolin.myapplication.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.BaseActivity;
import com.jalvolin.myapplication.activity.ImagePlayActivity;
import com.jalvolin.myapplication.activity.VideoPlayActivity;
import com.jalvolin.myapplication.adapter.ImageVideoAdapter;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.RspMedia;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.progress.ProgressCancelListener;
import com.jalvolin.myapplication.progress.ProgressDialogHandler;
import com.jalvolin.myapplication.progress.ProgressObserver;
import com.jalvolin.myapplication.utils.AppUtils;
import com.jalvolin.myapplication.utils.ImageUtils;
import com.jalvolin.myapplication.utils.JsonUtil;
import com.jalvolin.myapplication.utils.StringUtils;
import com.jalvolin.myapplication.utils.ToastUtils;
import com.jalvolin.myapplication.utils.UploadOOSUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyImageVideoActivity extends BaseActivity implements ImageVideoAdapter.OnItemClickListener, ProgressCancelListener {
    /**
     * Tag posted on EventBus after an upload or a delete succeeds; deletes reuse the same tag as
     * uploads.
     */
    public final static String UPLOAD_SUCCESS = "upload_success";
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title_text)
    TextView title;
    @BindView(R.id.photo_icon)
    ImageView photoIcon;
    @BindView(R.id.no_data)
    ImageView noData;
    @BindView(R.id.photo_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.photo_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rl_upload)
    RelativeLayout rlUpload;
    private ImageVideoAdapter adapter;
    /**
     * Items from every page loaded so far. The adapter is handed this same list, so positions from
     * onItemClick and mCurrentPosition index into it.
     */
    private List<RspMedia.ListBean> mediaInforList = new ArrayList<>();
    /**
     * Read from the "type" extra and sent as "type" in the list and upload requests; mediaUpload
     * adds a video path only when the value is "2".
     */
    private String mediaType = "";
    /**
     * Last page that loaded successfully. A refresh resets it to 1.
     */
    private int mCurrentPage = 1;
    /**
     * Position of the item whose action panel was opened in onItemClick; setDelete reads it.
     */
    private int mCurrentPosition = 0;
    /**
     * Remote paths taken from the upload events and sent by mediaUpload.
     */
    private String mImgPathStr = "";
    private String mVideoPathStr = "";
    /**
     * Set to null in onDestroy, and the show and dismiss helpers check for null before using it.
     */
    private ProgressDialogHandler mProgressDialogHandler;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_image_video);
        ButterKnife.bind(MyImageVideoActivity.this);
        // Registered before any upload can start, so the upload events reach onEventImageVideo.
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
        initView();
        initRecyclerView();
        // The first load counts as a refresh, so it requests page 1 on an empty list.
        initData(true);
    }

    private void initView() {
        mediaType = getIntent().getStringExtra("type");
        if (mediaType.equals("1")) {
            title.setText("相册");
        } else {
            title.setText("视频");
        }
        // The activity is both the context and the cancel listener for the progress dialog.
        mProgressDialogHandler = new ProgressDialogHandler(this, this, false);
    }

    private void initRecyclerView() {
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(manager);
        adapter = new ImageVideoAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Pulling down reloads from page 1; pulling up asks for the next page.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            initData(true);
        });
        smartRefreshLayout.setOnLoadmoreListener(refreshLayout -> {
            initData(false);
        });
    }

    /**
     * Loads one page. A refresh resets to page 1 and clears the list before the request, so old
     * items never mix with new ones. Load-more requests the next page number and moves to it only
     * once that page loads successfully.
     */
    private void initData(boolean isRefresh) {
        ObserverOnNextListener<BaseResponse> listener = new ObserverOnNextListener<BaseResponse>() {
            @Override
            public void onNext(BaseResponse t) {
                // A failed response leaves the list and page unchanged, but the indicator below is
                // still stopped.
                if (t.isSuccess()) {
                    if (!isRefresh) {
                        mCurrentPage++;
                    }
                    RspMedia rspMedia = (RspMedia) t.getData();
                    // A null list adds nothing, but the empty-state check below still runs.
                    if (rspMedia.getList() != null) {
                        mediaInforList.addAll(rspMedia.getList());
                        adapter.setData(mediaInforList);
                    }
                    if (mediaInforList.size() == 0) {
                        // Hands the empty list to the adapter and shows a placeholder that matches
                        // the media type.
                        adapter.setData(mediaInforList);
                        noData.setVisibility(View.VISIBLE);
                        if (mediaType.equals("1")) {
                            noData.setImageResource(R.drawable.error_null_photo);
                        } else {
                            noData.setImageResource(R.drawable.error_null_video);
                        }
                    } else {
                        noData.setVisibility(View.GONE);
                    }
                }
                // Stops whichever indicator this call started, whether or not the response
                // succeeded.
                if (isRefresh) {
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishLoadmore();
                }
            }
        };
        Map<String, Object> data = new HashMap<>();
        data.put("type", mediaType);
        if (isRefresh) {
            mCurrentPage = 1;
            mediaInforList.clear();
        }
        // For example, with pages 1 and 2 loaded (mCurrentPage 2), load-more sends page 3, and
        // onNext raises mCurrentPage to 3 only on success.
        data.put("page", isRefresh ? mCurrentPage : mCurrentPage + 1);
        // The map from HttpAddMap is serialized to JSON and sent as the request body.
        String string = JsonUtil.toString(new HttpAddMap(data).getMap());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), string);
        ApiMethods.mediaList(body, new ProgressObserver<>(this, listener));
    }

    @OnClick(R.id.back)
    void setBack() {
        finish();
    }

    @OnClick(R.id.photo_icon)
    void setPhotoIcon() {
        // Does nothing when no network is available.
        if (AppUtils.getInstance().isNetworkAvailable(MyImageVideoActivity.this)) {
            if (mediaType.equals("1")) {
                // Allows one item, and opens the image or the video gallery to match the list's
                // type.
                chooseImgVideo(1, PictureMimeType.ofImage());
            } else {
                chooseImgVideo(1, PictureMimeType.ofVideo());
            }
        }
    }

    /**
     * Opens the picker for one item, cropped to 3:4 and compressed. Videos must be 1 to 120
     * seconds long. The result comes back to onActivityResult under request code PictureConfig.CHOOSE_REQUEST.
     */
    private void chooseImgVideo(int maxNum, int pictureType) {
        PictureSelector.create(MyImageVideoActivity.this)
                .openGallery(pictureType)
                .maxSelectNum(maxNum)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(1)
                .previewImage(true)
                .previewVideo(true)
                .isCamera(true)
                .imageFormat(".png")
                .isZoomAnim(true)

                .sizeMultiplier(0.5f)

                .compress(true)
                .hideBottomControls(true)
                .isGif(false)
                .enableCrop(true)
                .withAspectRatio(3, 4)
                .compressSavePath(ImageUtils.getPath())
                .minimumCompressSize(100)
                .synOrAsy(true)
                .videoQuality(1)
                .videoMaxSecond(120)
                .videoMinSecond(1)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @OnClick(R.id.ly_pz)
    void setDelete() {
        // Hides the action panel, then deletes the item at the position saved in onItemClick.
        rlUpload.setVisibility(View.GONE);
        mediaDelete(mediaInforList.get(mCurrentPosition).getMediaId());
    }

    @OnClick(R.id.bt_cancel_upload)
    void setCancl() {
        rlUpload.setVisibility(View.GONE);
    }

    private void mediaDelete(String id) {
        ObserverOnNextListener<BaseResponse> listener = new ObserverOnNextListener<BaseResponse>() {
            @Override
            public void onNext(BaseResponse t) {
                // On success, tells subscribers, shows a toast and reloads from page 1; otherwise
                // shows the server's message.
                if (t.isSuccess()) {
                    EventBus.getDefault().post(new EventMessage<>(MyImageVideoActivity.UPLOAD_SUCCESS));
                    ToastUtils.show("删除成功");
                    initData(true);
                } else {
                    ToastUtils.show(t.getMessage());
                }
            }
        };
        Map<String, Object> data = new HashMap<>();
        data.put("mediaId", id);
        String string = JsonUtil.toString(new HttpAddMap(data).getMap());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), string);
        ApiMethods.mediaDelete(body, new ProgressObserver<>(this, listener));
    }

    private void mediaUpload() {
        ObserverOnNextListener<BaseResponse> listener = new ObserverOnNextListener<BaseResponse>() {
            @Override
            public void onNext(BaseResponse t) {
                if (t.isSuccess()) {
                    EventBus.getDefault().post(new EventMessage<>(MyImageVideoActivity.UPLOAD_SUCCESS));
                    ToastUtils.show("上传成功");
                    initData(true);
                } else {
                    ToastUtils.show(t.getMessage());
                }
                // Re-enables the add button that onEventImageVideo disabled, on success or failure
                // alike.
                photoIcon.setClickable(true);
            }
        };
        Map<String, Object> data = new HashMap<>();
        // A photo upload sends the type and image path. Type "2" also sends the video path, and
        // its image path is the second part of the event string.
        data.put("type", mediaType);
        data.put("imagePath", mImgPathStr);
        if (mediaType.equals("2")) {
            data.put("videoPath", mVideoPathStr);
        }
        String string = JsonUtil.toString(new HttpAddMap(data).getMap());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), string);
        ApiMethods.mediaUpload(body, new ProgressObserver<>(this, listener));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PictureConfig.CHOOSE_REQUEST must match the code passed to forResult in chooseImgVideo.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() > 0) {
                // The dialog is dismissed when the matching upload event arrives in
                // onEventImageVideo.
                showProgressDialog();
                // Only the first selection is used. In photo mode it is uploaded as a photo, from
                // its compressed path when compressed, and otherwise as a video from its original path.
                if (mediaType.equals("1")) {
                    LocalMedia media = selectList.get(0);
                    UploadOOSUtils.uploadHead(media.isCompressed() ? media.getCompressPath() : media.getPath(), null, "photo");
                } else {
                    UploadOOSUtils.uploadVideo(selectList.get(0).getPath(), null);
                }
            }
        }
    }

    // EventBus 上传结果回调，obj 为 String
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventImageVideo(EventMessage message) {
        // Tags other than these two are ignored.
        switch (message.getTag()) {
            case "uploadHead":
                dismissProgressDialog();
                // Blocks another pick until mediaUpload's response handler makes the button
                // clickable again.
                photoIcon.setClickable(false);
                mImgPathStr = (String) message.getObj();
                mediaUpload();
                // Clears the picker's cache files once the returned path has been taken.
                PictureFileUtils.deleteCacheDirFile(this);
                break;
            case "uploadVideo":
                dismissProgressDialog();
                photoIcon.setClickable(false);
                String str = (String) message.getObj();
                // The string is split at its first "|": "v.mp4|c.jpg" gives video path "v.mp4" and
                // image path "c.jpg".
                mVideoPathStr = str.substring(0, str.indexOf("|"));
                mImgPathStr = str.substring(str.indexOf("|") + 1);
                mediaUpload();
                PictureFileUtils.deleteCacheDirFile(this);
                break;
        }
    }

    /**
     * Does nothing once the handler is null, which is the case after onDestroy.
     */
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
    protected void onDestroy() {
        super.onDestroy();
        // After this, the show and dismiss helpers do nothing.
        mProgressDialogHandler = null;
        EventBus.getDefault().unregister(this);
    }

    /**
     * Cancelling the progress dialog triggers no action here.
     */
    @Override
    public void onCancelProgress() {

    }

    @Override
    public void onItemClick(int position, int mediaType) {
        // The parameter hides the field of the same name, so the activity's type is read through
        // this.mediaType. A value of 0 opens a viewer; any other value opens the action panel.
        if (mediaType == 0) {
            Intent intent;
            if (this.mediaType.equals("1")) {
                intent = new Intent(this, ImagePlayActivity.class);
                Bundle bundle = new Bundle();
                // The image viewer gets one string built from every item's image path, plus the
                // tapped position, so it can page through the whole list.
                bundle.putString("imagePath", getImgPths(mediaInforList));
                bundle.putInt("currentPosition", position);
                intent.putExtras(bundle);
            } else {
                intent = new Intent(this, VideoPlayActivity.class);
                // The video player gets only the tapped item's image and video paths.
                intent.putExtra("imagePath", mediaInforList.get(position).getImagePath());
                intent.putExtra("videoPath", mediaInforList.get(position).getVideoPath());
            }
            startActivity(intent);
        } else {
            rlUpload.setVisibility(View.VISIBLE);
            mCurrentPosition = position;
        }
    }

    private String getImgPths(List<RspMedia.ListBean> list) {
        String str = "";
        List<String> strings = new ArrayList<>();
        strings.clear();
        for (int i = 0; i < list.size(); i++) {
            strings.add(list.get(i).getImagePath());
        }
        // An empty list returns "" without calling StringUtils.
        if (strings.size() != 0) {
            str = StringUtils.getStringd(strings);
        }
        return str;
    }
}
