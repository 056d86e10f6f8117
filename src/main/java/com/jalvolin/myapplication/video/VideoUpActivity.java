package com.jalvolin.myapplication.video;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.BaseActivity;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.RspMyVideoList;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.progress.ProgressObserver;
import com.jalvolin.myapplication.utils.DialogUtils;
import com.jalvolin.myapplication.utils.JsonUtil;
import com.jalvolin.myapplication.utils.OSSUpload;
import com.jalvolin.myapplication.utils.ToastUtils;
import com.jalvolin.myapplication.utils.UploadOOSUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 上传短视频：列出已上传的视频（video/list），选择视频上传 OSS 后登记（video/do），长按删除（video/del）
 */
public class VideoUpActivity extends BaseActivity {

    private BaseQuickAdapter<RspMyVideoList.ListBean, BaseViewHolder> mAdapter;
    private View mEmpty;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_up);
        EventBus.getDefault().register(this);
        findViewById(R.id.video_up_back).setOnClickListener(v -> finish());
        findViewById(R.id.video_up_btn).setOnClickListener(v -> chooseVideo());
        mEmpty = findViewById(R.id.video_up_empty);

        RecyclerView recyclerView = findViewById(R.id.video_up_recycler);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new BaseQuickAdapter<RspMyVideoList.ListBean, BaseViewHolder>(R.layout.item_video_up) {
            @Override
            protected void convert(BaseViewHolder helper, RspMyVideoList.ListBean item) {
                Glide.with(VideoUpActivity.this).load(OSSUpload.getObjectUrl(item.getImagePath()))
                        .into((ImageView) helper.getView(R.id.item_video_up_img));
            }
        };
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            RspMyVideoList.ListBean item = mAdapter.getItem(position);
            DialogUtils.showDeleteMomentDialog(this, "确定删除这个视频吗？", () -> deleteVideo(item.getVideoId()));
            return true;
        });
        recyclerView.setAdapter(mAdapter);
        loadVideos();
    }

    private void loadVideos() {
        ObserverOnNextListener<BaseResponse<RspMyVideoList>> listener = response -> {
            if (response.isSuccess() && response.getData() != null) {
                List<RspMyVideoList.ListBean> list = response.getData().getList();
                mAdapter.setNewData(list);
                mEmpty.setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
            } else {
                ToastUtils.show(response.getMessage());
            }
        };
        Map<String, Object> params = new HashMap<>();
        params.put("page", 1);
        ApiMethods.myVideoList(body(params), new ProgressObserver<>(this, listener));
    }

    private void chooseVideo() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .maxSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .previewVideo(true)
                .videoQuality(1)
                .videoMaxSecond(60)
                .videoMinSecond(1)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && !selectList.isEmpty()) {
                ToastUtils.show("视频上传中");
                // 上传视频和第一帧，完成后收到 "uploadVideo"："视频路径|封面路径"
                UploadOOSUtils.uploadVideo(selectList.get(0).getPath(), null);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventVideoUp(EventMessage message) {
        if ("uploadVideo".equals(message.getTag())) {
            String str = (String) message.getObj();
            int split = str.indexOf("|");
            Map<String, Object> params = new HashMap<>();
            params.put("videoPath", str.substring(0, split));
            params.put("imagePath", str.substring(split + 1));
            ObserverOnNextListener<BaseResponse> listener = response -> {
                if (response.isSuccess()) {
                    ToastUtils.show("上传成功");
                    loadVideos();
                } else {
                    ToastUtils.show(response.getMessage());
                }
            };
            ApiMethods.videoDo(body(params), new ProgressObserver<>(this, listener));
        }
    }

    private void deleteVideo(String videoId) {
        ObserverOnNextListener<BaseResponse> listener = response -> {
            if (response.isSuccess()) {
                loadVideos();
            } else {
                ToastUtils.show(response.getMessage());
            }
        };
        Map<String, Object> params = new HashMap<>();
        params.put("videoId", videoId);
        ApiMethods.videoDel(body(params), new ProgressObserver<>(this, listener));
    }

    private static RequestBody body(Map<String, Object> params) {
        String json = JsonUtil.toString(new HttpAddMap(params).getMap());
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
