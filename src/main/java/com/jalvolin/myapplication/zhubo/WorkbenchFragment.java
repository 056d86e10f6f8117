/*
 * Shows a two-row list, audio at position 0 and video at position 1, with the host's verification
 * status, tag, price, cover and answer switch, all read from one MasterInfoBean. initData fetches
 * that bean through ApiMethods.masterInfo, stores it in masterInfoBean and rebinds the same
 * stringList. Pull-to-refresh, load-more, the retry button, the empty view and three EventBus tags
 * all rerun that fetch. Row taps open the voice or video verification screen or start a gallery
 * pick. The picked image flows through onActivityResult to uploadHead, which stores it on OSS and
 * calls masterDo with the object key. masterDo also carries the switch changes and patches
 * masterInfoBean locally on success, and mPosition must be written before the picker opens.
 */
package com.jalvolin.myapplication.zhubo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.app.MyApplication;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.MasterInfoBean;
import com.jalvolin.myapplication.fragment.LazyFragment;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.observer.MyObserver;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.utils.AppUtils;
import com.jalvolin.myapplication.utils.EventBusUtils;
import com.jalvolin.myapplication.utils.ImageUtils;
import com.jalvolin.myapplication.utils.JsonUtil;
import com.jalvolin.myapplication.utils.OSSUpload;
import com.jalvolin.myapplication.utils.ToastUtils;
import com.jalvolin.myapplication.verify.VideoVerifyActivity;
import com.jalvolin.myapplication.verify.VoiceVerifyActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.suke.widget.SwitchButton;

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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Extends LazyFragment, so the view is built in onCreateViewLazy and torn down in
 * onDestroyViewLazy, and EventBus registration follows that pair.
 */
public class WorkbenchFragment extends LazyFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.no_data)
    View noData;
    @BindView(R.id.no_network_view)
    LinearLayout no_network_view;

    /**
     * Latest host info from masterInfo. It is null until the first successful fetch, and while it
     * is null convert fills only the labels and hints of each row.
     */
    private   MasterInfoBean masterInfoBean;
    /**
     * OSS object key of the last uploaded cover, written in uploadHead's success callback just
     * before it is passed to masterDo.
     */
    private String reviewCover = "";
    /**
     * Center-crop plus 4dp rounded corners on all sides, used by Glide for both cover images;
     * built in initView, so it is null before that.
     */
    public MultiTransformation<Bitmap> multiLeft;
    private BaseQuickAdapter<String, BaseViewHolder> adapter;


    /**
     * Which row the pending cover pick belongs to, 0 for audio and 1 for video. uploadHead reads
     * it after the picker returns, so it has to be set before chooseImgVideo.
     */
    private int mPosition =  0;

    private BottomDialogChangeCover bottomDialogChangeCover = null;

    /**
     * The two row labels. convert never reads the item text, only the row position, so this list
     * mainly gives the adapter two items.
     */
    private List<String> stringList = new ArrayList<>();

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_workbench);
        // Binding must follow setContentView so the annotated fields are found in the inflated
        // layout.
        ButterKnife.bind(this, getContentView());
        // Paired with unregister in onDestroyViewLazy, so onEventCover only runs while the view
        // exists.
        EventBusUtils.register(this);

        initView();
        // The first load counts as a refresh, so its response closes the refresh spinner.
        initData(true);

        // The fetch above is still sent when offline; this only reveals the no-network panel.
        if (!AppUtils.getInstance().isNetworkAvailable(getActivity())) {
            no_network_view.setVisibility(View.VISIBLE);
        }

    }

    private void initView() {
        multiLeft = new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(DensityUtil.dip2px(getActivity(), 4), 0, RoundedCornersTransformation.CornerType.ALL));

        // Offline, the spinner closes after 500 ms and no request is made; otherwise a full
        // refresh runs.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            if (!AppUtils.getInstance().isNetworkAvailable(getActivity())) {
                ToastUtils.showError(getActivity());
                refreshLayout.finishRefresh(500);
                return;
            }
            initData(true);
        });
        // Load-more sends the same request and replaces the same data as a refresh; only the
        // spinner that gets closed differs.
        smartRefreshLayout.setOnLoadmoreListener(refreshLayout -> {
            if (!AppUtils.getInstance().isNetworkAvailable(getActivity())) {
                ToastUtils.showError(getActivity());
                refreshLayout.finishLoadmore(500);
                return;
            }
            initData(false);
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        initRecyclerView();
    }

    private void initRecyclerView() {
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_work_bench) {

            @Override
            protected void convert(BaseViewHolder helper, String item) {

                // Position decides all that follows: 0 binds the audio fields of masterInfoBean,
                // any other position binds the video fields.
                int position = helper.getLayoutPosition();
                TextView tv1 = helper.getView(R.id.item_work_bench_tv1);
                TextView item_verify_tv = helper.getView(R.id.item_verify_tv);
                SwitchButton switchButton = helper.getView(R.id.switch_button);

                if (position == 0) {
                    helper.setText(R.id.item_work_bench_tag, "语音");
                    helper.setBackgroundRes(R.id.item_work_bench_tag, R.drawable.shape_ff766d_ffa81e_4_0_8_0);

                    helper.setText(R.id.item_verify_tv, "语音认证");
                    helper.setText(R.id.item_cover_ts,"连麦封面不建议用露脸自拍");

                    if (masterInfoBean != null) {

                        // Status "1" (审核中) and "2" (已认证) detach the verify label's listener, which
                        // matters because rows are recycled. Other statuses register it as a child
                        // click for the adapter listener.
                        if (masterInfoBean.getAudioStatus().equals("1")||masterInfoBean.getAudioStatus().equals("2")){
                            item_verify_tv.setOnClickListener(null);
                        }else{
                            helper.addOnClickListener(R.id.item_verify_tv);
                        }



                        if (!TextUtils.isEmpty(masterInfoBean.getMasterTag())) {
                            helper.setText(R.id.item_work_bench_tv2, masterInfoBean.getMasterTag());
                        } else {
                            helper.setText(R.id.item_work_bench_tv2, "优质");
                        }

                        // setTV1 turns the status code into the label, e.g. "1" shows "审核中".
                        setTV1(masterInfoBean.getAudioStatus(),item_verify_tv);
                        // Price gets the 钻石 suffix, e.g. a price of 30 shows "30钻石".
                        helper.setText(R.id.item_work_bench_tv3, masterInfoBean.getAudioPrice() + "钻石");
                        // With a cover, the set-page overlay is hidden and the cover loaded.
                        // Without one, the overlay shows, and tapping it leads to verification.
                        if (!TextUtils.isEmpty(masterInfoBean.getAudioCover())) {
                            helper.setGone(R.id.ic_aut_setpage, false);

                            Glide.with(getActivity()).load(masterInfoBean.getAudioCover()).apply(RequestOptions.bitmapTransform(multiLeft)).into((ImageView) helper.getView(R.id.item_work_bench_iv));
                            // AudioVerify "1", which masterDo sets after a new cover is sent,
                            // hides the edit icon and shows the set text, so no second cover can
                            // be picked. Any other value shows the edit icon.
                            if (masterInfoBean.getAudioVerify().equals("1")) {
                                helper.setGone(R.id.item_work_bench_set_iv, false);
                                helper.setGone(R.id.item_work_bench_set_tv, true);

                            } else {
                                helper.setGone(R.id.item_work_bench_set_iv, true);
                                helper.setGone(R.id.item_work_bench_set_tv, false);
                            }

                        } else {
                            helper.setGone(R.id.ic_aut_setpage, true);

                        }

                    }

                } else {
                    helper.setText(R.id.item_work_bench_tag, "视频");
                    helper.setBackgroundRes(R.id.item_work_bench_tag, R.drawable.shape_ff6a47_ff6eb3_4_0_8_0);

                    helper.setText(R.id.item_verify_tv, "视频认证");
                    helper.setText(R.id.item_cover_ts,"视频封面必须使用正面自拍");


                    if (masterInfoBean != null) {
                        
                        // Same rules as the audio row, applied to the video fields.
                        if (masterInfoBean.getVideoStatus().equals("1")||masterInfoBean.getVideoStatus().equals("2")){
                            item_verify_tv.setOnClickListener(null);
                        }else{
                            helper.addOnClickListener(R.id.item_verify_tv);
                        }
                       
                        if (!TextUtils.isEmpty(masterInfoBean.getMasterTag())) {
                            helper.setText(R.id.item_work_bench_tv2, masterInfoBean.getMasterTag());
                        } else {
                            helper.setText(R.id.item_work_bench_tv2, "优质");
                        }

                        setTV1(masterInfoBean.getVideoStatus(),item_verify_tv);
                        helper.setText(R.id.item_work_bench_tv3, masterInfoBean.getVideoPrice() + "钻石");
                        
                        if (!TextUtils.isEmpty(masterInfoBean.getVideoCover())) {
                            helper.setGone(R.id.ic_aut_setpage, false);

                            Glide.with(getActivity()).load(masterInfoBean.getVideoCover()).apply(RequestOptions.bitmapTransform(multiLeft)).into((ImageView) helper.getView(R.id.item_work_bench_iv));
                         
                            if (masterInfoBean.getVideoVerify().equals("1")) {
                                helper.setGone(R.id.item_work_bench_set_iv, false);
                                helper.setGone(R.id.item_work_bench_set_tv, true);

                            } else {
                                helper.setGone(R.id.item_work_bench_set_iv, true);
                                helper.setGone(R.id.item_work_bench_set_tv, false);
                            }

                        } else {
                            // The video row also hides the cover image view itself when there is
                            // no cover.
                            helper.setGone(R.id.item_work_bench_iv, true);
                            helper.setGone(R.id.ic_aut_setpage, true);
                        }
                    }
                }

                // The answer switch is on unless the row's Receive flag is "1" (set by a "-1" status);
                // a change goes through master/do.
                if (masterInfoBean != null) {
                    // The listener is detached before setChecked so that restoring the state on
                    // rebind does not send a masterDo request.
                    switchButton.setOnCheckedChangeListener(null);
                    switchButton.setChecked(!"1".equals(position == 0 ? masterInfoBean.getAudioReceive() : masterInfoBean.getVideoReceive()));
                    // Type "15" is audio and "20" video, as in uploadHead; on is sent as "1" and
                    // off as "-1".
                    switchButton.setOnCheckedChangeListener((view, isChecked) -> masterDo(position == 0 ? "15" : "20", isChecked ? "1" : "-1", ""));
                }

                // These two child clicks are registered on every bind, with or without data.
                helper.addOnClickListener(R.id.ic_aut_setpage);
                helper.addOnClickListener(R.id.item_work_bench_set_iv);
            }
        };

        // Child clicks arrive with the adapter position, which picks audio (0) or video (1).
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {
                    case R.id.ic_aut_setpage: //跳转认证页
                        ToastUtils.show("请先申请认证");
                        if (position == 0) {
                            VoiceVerifyActivity.action(getActivity());
                        } else {
                            VideoVerifyActivity.action(getActivity());
                        }

                        break;
                    case R.id.item_work_bench_set_iv: //修改封面
                        // Remembered for uploadHead, because the picker result does not say which
                        // row started it.
                        if (position == 0) {
                            mPosition =  0;
                        } else {
                            mPosition =  1;
                        }
                        // Allows a single image only. The result comes back in onActivityResult
                        // with request code PictureConfig.CHOOSE_REQUEST.
                        chooseImgVideo(1, PictureMimeType.ofImage());


                        break;

                        // convert registers this click only for statuses other than "1" and "2".
                        case R.id.item_verify_tv:
                        if (position == 0) {
                            VoiceVerifyActivity.action(getActivity());
                    } else {
                            VideoVerifyActivity.action(getActivity());
                    }
                        break;


                }

            }
        });

        recyclerView.setAdapter(adapter);

        // The list is filled once here. Each later fetch calls setNewData with this same list,
        // which redraws both rows from the current masterInfoBean.
        stringList.clear();
        stringList.add("语音");
        stringList.add("视频");
        adapter.setNewData(stringList);

    }




    /**
     * Unlike onNoDataClick, this checks the network first and shows an error toast instead of
     * fetching.
     */
    @OnClick(R.id.refresh_btn)
    void refreshBtnClick() {
        if (!AppUtils.getInstance().isNetworkAvailable(getActivity())) {
            ToastUtils.showError(getActivity());
            return;
        }
        initData(true);
    }

    @OnClick(R.id.no_data)
    public void onNoDataClick() {
        initData(true);
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        EventBusUtils.unregister(this);
    }

    /**
     * Runs on the main thread. Each of the three tags triggers a full refresh so the rows show new
     * verification or cover states; other tags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCover(EventMessage message) {
        switch (message.getTag()) {

            case "uPVideoVerify":
            case "uPVoiceVerify":
            case WORKBENCH_REFRESH:

                initData(true);
                break;
        }
    }

    /**
     * Tag that other screens can post through EventBus to make this fragment reload.
     */
    public static final String WORKBENCH_REFRESH = "workbench_refresh";

    /**
     * The body starts as an empty map, which HttpAddMap wraps before JSON encoding. isRefresh only
     * chooses which spinner to close.
     */
    private void initData(boolean isRefresh) {
        // The empty view is hidden first and shown again only when a successful response carries
        // no data.
        noData.setVisibility(View.GONE);

        ObserverOnNextListener<BaseResponse<MasterInfoBean>> observerOnNextListener = new ObserverOnNextListener<BaseResponse<MasterInfoBean>>() {
            @Override
            public void onNext(BaseResponse<MasterInfoBean> response) {

                // A failed response keeps the previous masterInfoBean and shows the server
                // message. Either way, the spinner for this call is closed once onNext runs.
                if (response.isSuccess()) {

                    if (response.getData() != null) {
                        masterInfoBean = response.getData();
                        adapter.setNewData(stringList);
                    } else {
                        noData.setVisibility(View.VISIBLE);
                    }


                } else {
                    ToastUtils.show(response.getMessage());
                }
                if (isRefresh) {
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishLoadmore();
                }

            }
        };

        Map<String, Object> map = new HashMap<>();
        String json = JsonUtil.toString(new HttpAddMap(map).getMap());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        ApiMethods.masterInfo(body, new MyObserver<BaseResponse<MasterInfoBean>>(getActivity(), observerOnNextListener));
    }

    /**
     * Maps a status code to its label: "-2" 被取消, "-1" 未通过, "1" 审核中, "2" 已认证; "0" and any other
     * code show 未认证.
     */
    private void setTV1(String state,TextView textView) {
        switch (state) {
            case "-2":
                textView.setText("被取消");
                break;
            case "-1":
                textView.setText("未通过");
                break;
            case "0":
                textView.setText("未认证");
                break;
            case "1":
                textView.setText("审核中");
                break;
            case "2":
                textView.setText("已认证");
                break;
            default:
                textView.setText("未认证");
                break;
        }
    }

    //开关按钮
    public SwitchButton.OnCheckedChangeListener onWitchButtonChanged = new SwitchButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        }
    };

    /**
     * Sends one master/do change: type "15" (audio) or "20" (video), plus either receiveStatus or
     * reviewCover, and an empty string leaves that key out of the body. On success masterInfoBean
     * is patched locally instead of being fetched again.
     */
    private void masterDo(final String type, final String receiveStatus, final String reviewCover) {
        ObserverOnNextListener<BaseResponse> observerOnNextListener = new ObserverOnNextListener<BaseResponse>() {
            @Override
            public void onNext(BaseResponse response) {

                if (response.isSuccess()) {

                    // A new cover is stored as its full OSS URL and the row's Verify flag is set
                    // to "1", which makes convert hide the edit icon.
                    if (!TextUtils.isEmpty(reviewCover)) {
                        if (type.equals("15")) {
                            masterInfoBean.setAudioCover(OSSUpload.getObjectUrl(reviewCover));
                            masterInfoBean.setAudioVerify("1");
                        } else {
                            masterInfoBean.setVideoCover(OSSUpload.getObjectUrl(reviewCover));
                            masterInfoBean.setVideoVerify("1");

                        }
                    }
                    // Receive is stored inverted: a sent "-1" becomes "1" (switch off), and a sent
                    // "1" becomes "0", because "1" does not end with "-1".
                    if (!TextUtils.isEmpty(receiveStatus)) {
                        if (type.equals("15")) {
                            masterInfoBean.setAudioReceive(receiveStatus.endsWith("-1") ? "1" : "0");
                        } else {
                            masterInfoBean.setVideoReceive(receiveStatus.endsWith("-1") ? "1" : "0");
                        }
                    }
                    // Rebinding redraws both rows. convert sets the switch with its listener
                    // detached, so this does not fire another request.
                    adapter.setNewData(stringList);



                } else {
                    ToastUtils.show(response.getMessage());
                }

            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);

        if (!TextUtils.isEmpty(receiveStatus)) {
            map.put("receiveStatus", receiveStatus);
        }
        if (!TextUtils.isEmpty(reviewCover)) {
            map.put("reviewCover", reviewCover);
        }

        String json = JsonUtil.toString(new HttpAddMap(map).getMap());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        ApiMethods.masterDo(body, new MyObserver<BaseResponse>(getActivity(), observerOnNextListener));
    }

    /**
     * Opens the gallery in single-selection mode with the camera offered, 3:4 cropping and
     * compression, and returns under PictureConfig.CHOOSE_REQUEST.
     */
    private void chooseImgVideo(int maxSelectNum, int selectType) {
        PictureSelector.create(this)
                .openGallery(selectType)
                .maxSelectNum(maxSelectNum)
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PictureConfig.CHOOSE_REQUEST must match the forResult code in chooseImgVideo.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片、视频、音频选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Only the first item is used, and only when compression produced a file; otherwise
            // nothing is uploaded and no message is shown.
            if (selectList != null && selectList.size() > 0) {
                if (selectList.get(0).isCompressed()) {
                    // The compressed copy is uploaded under the "photo" directory.
                    uploadHead(selectList.get(0).getCompressPath(), "photo");
                }
            }
        }
    }

    private void uploadHead(final String path, String dir) {
        // The folder comes from MyApplication.timestamp, read as seconds and multiplied by 1000,
        // so the key reads photo/yyyyMM/dd/<millis>.jpg.
        long timestamp = MyApplication.timestamp;
        SimpleDateFormat format = new SimpleDateFormat("yyyyMM/dd", Locale.CHINA);
        String date = format.format(new Date(timestamp * 1000L));
        // The file name uses the device clock in milliseconds, while the folder uses
        // MyApplication.timestamp, so the two can differ.
        String name = System.currentTimeMillis() + ".jpg";
        final String ossImagePath = dir + "/" + date + "/" + name;
        // masterDo receives the object key, not the URL, and turns it into a URL with
        // OSSUpload.getObjectUrl only after the server accepts it.
        new OSSUpload().upload(path, ossImagePath, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                reviewCover = ossImagePath;
                if (mPosition == 0) {
                    masterDo("15", "", reviewCover);
                } else {
                    masterDo("20","",reviewCover);
                }

                // The compressed file is deleted only after a successful upload; on failure it
                // stays on disk.
                PictureFileUtils.deleteFile(path);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                ToastUtils.show("上传失败,请稍后再试");
            }
        });
    }


}
