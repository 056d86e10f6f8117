/*
 * Composes a moment post from text with an optional leading "#topic#" tag, plus up to nine photos
 * or one video, and sends it as JSON to the moment-release API. Media picked in the gallery
 * returns through onActivityResult. Each photo is uploaded to OSS at once and its object key is
 * stored in a numbered slot map, from which the comma-separated imagePath is rebuilt. A video is
 * uploaded first and its cover frame second, and that upload sets videoPath and imagePath. The
 * text watcher, topic picker, upload callbacks and thumbnail removal all write the shared
 * contents, topic, imagePath, imageSize and videoPath fields, and sendClick reads them.
 */
package com.jalvolin.myapplication.moment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.BaseActivity;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.app.MyApplication;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.moment.adapter.MomentImageAdapter;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.progress.ProgressCancelListener;
import com.jalvolin.myapplication.progress.ProgressDialogHandler;
import com.jalvolin.myapplication.progress.ProgressObserver;
import com.jalvolin.myapplication.utils.AppUtils;
import com.jalvolin.myapplication.utils.FileUtils;
import com.jalvolin.myapplication.utils.ImageUtils;
import com.jalvolin.myapplication.utils.JsonUtil;
import com.jalvolin.myapplication.utils.OSSUpload;
import com.jalvolin.myapplication.utils.StringUtils;
import com.jalvolin.myapplication.utils.ToastUtils;
import com.jalvolin.myapplication.view.flowlayout.FlowLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the click listener for grid thumbnails, where a click removes that entry, and as the
 * cancel listener for the upload progress dialog.
 */
public class MomentReleaseActivity extends BaseActivity implements MomentImageAdapter.OnItemClickListener, ProgressCancelListener {
    public static final String TAG = "MomentReleaseActivity";

    @BindView(R.id.topic_text)
    TextView topicText; //话题
    @BindView(R.id.release_content_num)
    TextView releaseContentNum; //字符长度
    @BindView(R.id.release_text)
    TextView releaseText;//发表
    @BindView(R.id.release_content_edit)
    EditText releaseContentEdit; //分享的内容
    @BindView(R.id.release_img_video)
    RelativeLayout releaseImgVideo; //添加图片按钮
    @BindView(R.id.release_photo_video_rl)
    RelativeLayout releasePhotoVideoRl;
    @BindView(R.id.choose_video)
    LinearLayout choose_video;//是否显示照片视频选择
    @BindView(R.id.release_recycler)
    RecyclerView recyclerView; ///添加图片
    @BindView(R.id.choose_flow_rl)
    RelativeLayout chooseFlow;
    @BindView(R.id.choose_flow)
    FlowLayout flowLayout; //话题列表
    private MomentImageAdapter adapter; //添加图片 数据适配器

    /**
     * Post text with the "#topic#" tag stripped, kept current by the text watcher and the topic
     * picker.
     */
    private String contents = "";
    private String topic = "";
    /**
     * Comma-separated OSS keys of uploaded photos, or the OSS key of the video cover in video
     * mode. It stays empty until an upload succeeds.
     */
    private String imagePath = "";
    /**
     * Size in "width*height" form, sent with the post when not empty.
     */
    private String imageSize = "";
    /**
     * OSS key of the uploaded video, set only after both the video and its cover have uploaded.
     */
    private String videoPath = "";

    /**
     * Maps slot names "1" to "9" to uploaded photo keys. An empty value marks a free slot, and the
     * slot number follows the photo's place in the grid.
     */
    private Map<String, String> mImgmap = new HashMap<>();
    private List<String> imgArray = new ArrayList<>();  //图片文件列表
    private List<String> imgSizeList = new ArrayList<>();  //图片尺寸列表
    private String topicNames = "";
    private String topicName = "";
    /**
     * Either "photo" or "video", set by the last picker opened. It decides the grid limit (9 or 1)
     * and how onItemClick resets state.
     */
    private String chooseTag = "photo";

    private ProgressDialogHandler mProgressDialogHandler;
    /**
     * Event name posted on EventBus after the server accepts the post.
     */
    public static final String MOMENT_RELEASE_SUCCESS = "moment_release_success";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moment_release);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        releaseContentEdit.addTextChangedListener(mTextWatcher);
        mProgressDialogHandler = new ProgressDialogHandler(this, this, false);
        // Thumbnails are laid out three per row.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(manager);
        // Every change to imgArray is followed by notifyDataSetChanged so the grid matches the
        // list.
        adapter = new MomentImageAdapter(this, imgArray, "0");
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        Intent intent = getIntent();
        if (intent != null) {
            topicNames = intent.getStringExtra("topicNames");
            topicName = intent.getStringExtra("topicName");
        }
        // With a topic passed in, the text starts as "#name#  " and topic is set, so later
        // stripping of "#name#" from the text works.
        if (!TextUtils.isEmpty(topicName)) {
            topic = topicName;
            String content = "#" + topicName + "#  ";
            releaseContentEdit.setText(content);
            initTopicColor(content);
        }

        // All nine slots are reset to "" so that generateImagePath skips them until uploads fill
        // them.
        imgArray.clear();
        imgSizeList.clear();
        mImgmap.clear();
        mImgmap.put("1", "");
        mImgmap.put("2", "");
        mImgmap.put("3", "");
        mImgmap.put("4", "");
        mImgmap.put("5", "");
        mImgmap.put("6", "");
        mImgmap.put("7", "");
        mImgmap.put("8", "");
        mImgmap.put("9", "");

    }

    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after every edit. The trimmed text is stored, and once any topic tag is removed
            // its length drives the counter. For example "#run#  hello" becomes "  hello", shown
            // as "7/300".
            contents = releaseContentEdit.getText().toString().trim();
            if (TextUtils.isEmpty(contents)) {
                // With empty text, the send label is highlighted only if a photo key or a video
                // key is already present.
                if (TextUtils.isEmpty(imagePath) && TextUtils.isEmpty(videoPath)) {
                    releaseText.setTextColor(getResources().getColor(R.color.release_text));
                } else {
                    releaseText.setTextColor(getResources().getColor(R.color.main_top_menu_selected_text_color));
                }
            } else {
                if (!TextUtils.isEmpty(topic)) {
                    contents = contents.replace("#" + topic + "#", "");
                }
                releaseContentNum.setText(contents.length() + "/300");
                releaseText.setTextColor(getResources().getColor(R.color.main_top_menu_selected_text_color));
            }

        }
    };

    @OnClick(R.id.release_cancel)
    void CancalClick() {
        finish();
    }


    @OnClick(R.id.release_send)
    void sendClick() {
        // The text is read again here rather than trusting contents, because the topic tag may
        // have been added by the picker after the last edit.
        String mContents = releaseContentEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(mContents) && !TextUtils.isEmpty(topic)) {
            mContents = mContents.replace("#" + topic + "#", "");
            contents = mContents;
        }
        // Text, photos and video are all empty, so there is nothing to post.
        if (TextUtils.isEmpty(contents) && TextUtils.isEmpty(imagePath) && TextUtils.isEmpty(videoPath)) {
            ToastUtils.show("请添加您的瞬间");
            return;
        }
        // Clears the picture selector's cache directory before release.
        PictureFileUtils.deleteCacheDirFile(this);

        momentRelease(topic, contents, imagePath, imageSize, videoPath);

    }

    @OnClick(R.id.release_img_video)
    void releaseImgVideoClick() {
        // The picker sheet opens only when the network is available, since each pick is uploaded
        // immediately.
        if (AppUtils.getInstance().isNetworkAvailable(this)) {
            AppUtils.getInstance().hideInput(this, releaseContentEdit);
            releasePhotoVideoRl.setVisibility(View.VISIBLE);
            if (imgArray.size() == 0) {  //只有在没有选择文件的时候才显示视频选择
                choose_video.setVisibility(View.VISIBLE);
            } else {
                choose_video.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R.id.choose_photo)
    void choosePhotoClick() {
        chooseTag = "photo";
        releasePhotoVideoRl.setVisibility(View.GONE);
        // Lets the user pick only the free places. With 4 photos already in the grid, up to 5 more
        // may be chosen.
        chooseImgVideo(9 - imgArray.size(), PictureMimeType.ofImage(), PictureConfig.MULTIPLE);
    }

    @OnClick(R.id.choose_video)
    void chooseVideoClick() {
        chooseTag = "video";
        releasePhotoVideoRl.setVisibility(View.GONE);
        // A single video may be picked. This button is shown only while the grid is empty.
        chooseImgVideo(1, PictureMimeType.ofVideo(), PictureConfig.SINGLE);
    }

    @OnClick(R.id.choose_cancel)
    void chooseCancelClick() {
        releasePhotoVideoRl.setVisibility(View.GONE);
    }

    @OnClick(R.id.topic_text)
    void topicTextClick() {
        // Toggles the topic panel. Each opening rebuilds the flow layout from the topicNames
        // passed in the intent.
        if (chooseFlow.getVisibility() == View.VISIBLE) {
            topicText.setBackground(getDrawable(R.drawable.bg_release_btn_no));
            topicText.setTextColor(getResources().getColor(R.color.title_bar_title_color));
            chooseFlow.setVisibility(View.GONE);
        } else {
            topicText.setBackground(getDrawable(R.drawable.bg_release_btn));
            topicText.setTextColor(getResources().getColor(R.color.white));
            chooseFlow.setVisibility(View.VISIBLE);
            setMyFlowLayout(StringUtils.getStringListd(topicNames));
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for the gallery request is handled, and other results are
        // ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调

                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < selectList.size(); i++) {
                        // Compressed items are treated as photos, and any other item is taken as
                        // the video.
                        if (selectList.get(i).isCompressed()) {
                            // The upload position equals the index the photo gets in imgArray. For
                            // example, with 2 photos already present, a new batch of two is
                            // uploaded at positions 2 and 3, which fill slots "3" and "4".
                            if (imgArray.size() == 0) {
                                uploadHead(selectList.get(i).getCompressPath(), i);
                            } else {
                                uploadHead(selectList.get(i).getCompressPath(), imgArray.size());
                            }
                            imgArray.add(selectList.get(i).getCompressPath());
                            try {
                                // Sizes are recorded only for multi-item batches, so imgSizeList
                                // can be shorter than imgArray.
                                if (selectList.size() > 1) {
                                    imgSizeList.add(selectList.get(i).getWidth() + "*" + selectList.get(i).getHeight());
                                }
                            } catch (Exception e) {
                            }
                        } else {
                            String videoPath = selectList.get(i).getPath();
                            if (!TextUtils.isEmpty(videoPath)) {
                                // Adds a local cover frame to the grid for display. bitmap2File
                                // returns null if no frame could be read.
                                imgArray.add(bitmap2File(getVideoThumbnail(videoPath))); //视频封面图本地路径作为第一张图片保存
                                uploadVideo(videoPath);
                                // A video is sized at 40% of the screen pixels. For example, on a
                                // 1080 by 1920 screen this gives "432*768".
                                imageSize = (int) (AppUtils.getInstance().getWidth2Pixels(this) * 0.4) + "*" + (int) (AppUtils.getInstance().getHeightPixels(this) * 0.4);
                            }
                        }
                    }
                    // A single photo picked in one batch overwrites imageSize with its own size,
                    // but only when both dimensions are non-zero.
                    if (selectList.size() == 1 && selectList.get(0).isCompressed()) {
                        int width = selectList.get(0).getWidth();
                        int height = selectList.get(0).getHeight();
                        if (width != 0 && height != 0) {
                            imageSize = width + "*" + height;
                        }
                    }
                    // The add button hides when the grid reaches its limit: 9 photos, or the one
                    // video cover.
                    if (chooseTag.equals("photo")) {
                        if (imgArray.size() == 9) {
                            releaseImgVideo.setVisibility(View.GONE);
                        } else {
                            releaseImgVideo.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (imgArray.size() == 1) {
                            releaseImgVideo.setVisibility(View.GONE);
                        } else {
                            releaseImgVideo.setVisibility(View.VISIBLE);
                        }
                    }

                    // The send label is highlighted here while the uploads are still running in
                    // the background.
                    releaseText.setTextColor(getResources().getColor(R.color.main_top_menu_selected_text_color));

                    adapter.notifyDataSetChanged();//通知更新
                    break;
            }
        }
    }

    //话题列表
    private void setMyFlowLayout(List<String> list) {
        flowLayout.setTextSize(14);
        flowLayout.setTextColor(getResources().getColor(R.color.title_bar_title_color));
        flowLayout.setBackgroundResource(R.drawable.bg_release_topic_flow);
        //flowlayout间距
        flowLayout.setHorizontalSpacing(16);
        flowLayout.setVerticalSpacing(10);
        flowLayout.setTextPaddingH(28);
        flowLayout.setTextPaddingV(6);
        flowLayout.setViews(list, (view, anotherView, t) -> {
            String mContent = releaseContentEdit.getText().toString().trim();
            // The old tag is stripped before topic changes. If the text is empty, contents keeps
            // its earlier value.
            if (!TextUtils.isEmpty(topic) && !TextUtils.isEmpty(mContent)) {
                contents = mContent.replace("#" + topic + "#", "");
            }
            topic = t;
            chooseFlow.setVisibility(View.GONE);
            topicText.setBackground(getDrawable(R.drawable.bg_release_btn_no));
            topicText.setTextColor(getResources().getColor(R.color.title_bar_title_color));

            if (!TextUtils.isEmpty(contents)) {
                String mContents = "#" + topic + "#" + contents;
                releaseContentEdit.setText(mContents);
            } else {
                String mContents = "#" + topic + "#";
                releaseContentEdit.setText(mContents);
            }
            // The text is re-colored after every change so that the new tag is highlighted.
            initTopicColor(releaseContentEdit.getText().toString());
        });
    }

    /**
     * Colors the text from index 0 through the last '#'. For "#run#  " the last '#' is at 4, so
     * characters 0 to 4 are colored. Without any '#', last is -1 and the span is empty. The cursor
     * is then put at the end.
     */
    private void initTopicColor(String title) {
        SpannableStringBuilder builder = new SpannableStringBuilder(title);
        int last = title.lastIndexOf("#");
        ForegroundColorSpan redSpan = new ForegroundColorSpan(getResources().getColor(R.color.themeColor));
        builder.setSpan(redSpan, 0, last + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        releaseContentEdit.setText(builder);
        releaseContentEdit.setSelection(title.length());
    }

    /**
     * 选择 图片视频
     */
    private void chooseImgVideo(int maxNum, int type, int mode) {
        // Opens the gallery with compression on, so photos come back flagged as compressed, which
        // onActivityResult uses to tell them from the video. The result arrives under
        // CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(type)
                .maxSelectNum(maxNum)
                .minSelectNum(1)
                .imageSpanCount(3)
                .selectionMode(mode)
                .previewImage(true)
                .previewVideo(true)
                .isCamera(true)
                .imageFormat(".png")
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .compress(true)
                .hideBottomControls(true)
                .isGif(false)
                .compressSavePath(ImageUtils.getPath())
                .minimumCompressSize(100)//小于 多少kb
                .synOrAsy(true) //同步 异步
                .videoQuality(1) // 画质 0 低， 1 高
                .videoMaxSecond(120)
                .videoMinSecond(1)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 获取视频预览图
     */

    public Bitmap getVideoThumbnail(String filePath) {
        // Returns a frame of the video, or null if the retriever throws a RuntimeException. The
        // retriever is released in every case.
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
            bitmap = retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return bitmap;
    }

    /**
     * bitmap转换成文件
     */
    public String bitmap2File(Bitmap bitmap) {
        // A timestamped name in the cache directory. Returns null if there is no frame or writing
        // fails.
        if (bitmap == null) {
            return null;
        }
        // The millisecond timestamp keeps the names of successive covers apart.
        File f = new File(FileUtils.getCacheDir(this), "video_" + System.currentTimeMillis() + ".jpg");
        // Any file already under this name is removed first.
        if (f.exists()) {
            f.delete();
        }
        try {
            FileOutputStream out = new FileOutputStream(f);
            // JPEG at quality 100, closed before the path is returned.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (IOException ignored) {
            return null;
        }
        return f.getAbsolutePath();
    }

    /**
     * 上传图片
     */
    private void uploadHead(String filepath, int position) {
        // Each photo upload shows the dialog, and its own callback dismisses it.
        showProgressDialog();
        long timestamp = MyApplication.timestamp;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMM/dd", Locale.CHINA);
        // MyApplication.timestamp is in seconds, so it is scaled to milliseconds. The pattern puts
        // a month folder and a day folder under the prefix, giving
        // "photo/yyyyMM/dd/<millis>_<position>.jpg".
        String date = simpleDateFormat.format(new Date(timestamp * 1000L));
        String filename = System.currentTimeMillis() + "_" + position + ".jpg";
        String key = "photo/" + date + "/" + filename;
        new OSSUpload().upload(filepath, key, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // Slot position + 1 receives the key, and imagePath is rebuilt from all slots in
                // slot order.
                mImgmap.put("" + (position + 1), key);
                imagePath = generateImagePath(mImgmap, 10);
                dismissProgressDialog();
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                dismissProgressDialog();
                ToastUtils.show("上传失败,请稍后再试");
            }
        });
    }

    /**
     * 上传视频封面图
     */
    private void uploadHead(String path, String imgPath) {
        // Called only from uploadVideo's success callback, so the dialog it shows is still open
        // and is dismissed here. The key takes the form "review/yyyyMM/dd/<millis>.jpg".
        long timestamp = MyApplication.timestamp;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMM/dd", Locale.CHINA);
        String date = simpleDateFormat.format(new Date(timestamp * 1000L));
        String filename = System.currentTimeMillis() + ".jpg";
        String key = "review/" + date + "/" + filename;
        new OSSUpload().upload(path, key, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The video key becomes videoPath and the cover key becomes imagePath, so both are
                // set only after both uploads have succeeded.
                videoPath = imgPath;
                imagePath = key;
                try {//删除照片
                    // The local cover copy is removed once uploaded. Any error in deleting is
                    // ignored.
                    delete(path);
                } catch (Exception e) {
                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                dismissProgressDialog();
                ToastUtils.show("上传失败,请稍后再试");
            }
        });
    }

    /**
     * 上传视频
     */
    public void uploadVideo(String path) {
        // Starts a two-step upload: the video is stored under "video/yyyyMM/dd/<millis>.mp4", and
        // then its cover goes up through the second uploadHead.
        showProgressDialog();
        long timestamp = MyApplication.timestamp;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMM/dd", Locale.CHINA);
        String date = simpleDateFormat.format(new Date(timestamp * 1000L));
        String filename = System.currentTimeMillis() + ".mp4";
        String key = "video/" + date + "/" + filename;
        new OSSUpload().upload(path, key, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // A new frame is read and written to its own file for upload, separate from the
                // cover file shown in the grid.
                Bitmap bitmap = getVideoThumbnail(path);
                uploadHead(bitmap2File(bitmap), key);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                dismissProgressDialog();
                ToastUtils.show("上传失败,请稍后再试");
            }
        });
    }


    /**
     * Builds the comma-separated imagePath from slots "1" up to mSize - 1, skipping empty ones. A
     * comma goes only between entries, so "k1,k3" has none at either end. With all nine slots
     * filled the result is "k1,k2,...,k9". The order is by slot number, not by upload completion
     * order.
     */
    private String generateImagePath(Map<String, String> objects, int mSize) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int index = 1; index < mSize; index++) {
            if (!TextUtils.isEmpty(objects.get(index + ""))) {
                if (stringBuilder.length() > 0) {
                    stringBuilder.append(",");
                }
                stringBuilder.append(objects.get(index + ""));
            }
        }
        return stringBuilder.toString();
    }

    public void delete(String fileName) {
        // A path that does not exist is ignored.
        File file = new File(fileName);
        if (file.exists()) {
            file.delete();
        }
    }


    /**
     * Sends only the fields that are not empty. Success shows a toast, posts
     * MOMENT_RELEASE_SUCCESS and closes the screen. Failure shows the server's message and keeps
     * the draft.
     */
    private void momentRelease(String topic, String contents, String imagePath, String imageSize, String videoPath) {
        ObserverOnNextListener<BaseResponse> listener = response -> {
            if (response.isSuccess()) {
                ToastUtils.show("发布成功");
                EventBus.getDefault().post(new EventMessage(MOMENT_RELEASE_SUCCESS));
                finish();
            } else {
                ToastUtils.show(response.getMessage());
            }
        };
        String json;
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(topic)) {
            map.put("topic", topic);
        }
        if (!TextUtils.isEmpty(contents)) {
            map.put("content", contents);
        }
        if (!TextUtils.isEmpty(imagePath)) {
            map.put("imagePath", imagePath);
        }
        if (!TextUtils.isEmpty(imageSize)) {
            map.put("imageSize", imageSize);
        }
        if (!TextUtils.isEmpty(videoPath)) {
            map.put("videoPath", videoPath);
        }
        // The map is passed through HttpAddMap before being turned into JSON.
        json = JsonUtil.toString(new HttpAddMap(map).getMap());
        // The JSON becomes a UTF-8 request body, and ProgressObserver delivers the response to the
        // listener above.
        ApiMethods.momentRelease(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json), new ProgressObserver(this, listener));
    }

    @Override
    public void onItemClick(int position) {
        // Removes the first list entry equal to the clicked path.
        imgArray.remove(imgArray.get(position));
        // 尺寸列表只在多选时填充，可能比图片列表短
        if (position < imgSizeList.size()) {
            imgSizeList.remove(imgSizeList.get(position));
        }
        adapter.notifyDataSetChanged();
        if (chooseTag.equals("photo")) {
            imagePath = "";
            // The later slots move down one, as the grid positions do, so the slot keys keep
            // matching the grid and the last slot "9" is emptied.
            for (int i = position + 1; i < 9; i++) {
                mImgmap.put("" + i, mImgmap.get("" + (i + 1)));
            }
            mImgmap.put("9", "");
            // For example, with slots "k1,k2,k3", removing position 1 shifts k3 into slot "2" and
            // empties slot "3", which gives "k1,k3".
            imagePath = generateImagePath(mImgmap, 10);

            if (imgArray.size() == 9) {
                releaseImgVideo.setVisibility(View.GONE);
            } else {
                releaseImgVideo.setVisibility(View.VISIBLE);
            }
            // With no photos left, all photo state is cleared and the send label returns to its
            // idle color.
            if (imgArray.size() == 0) {
                imagePath = "";
                imageSize = "";
                releaseText.setTextColor(getResources().getColor(R.color.release_text));
            } else if (imgArray.size() == 1 && imgSizeList.size() > 0) {
                imageSize = imgSizeList.get(0);
            }
        } else {
            // In video mode the grid holds only the cover. Unless one entry remains, the video,
            // cover and size are cleared and the add button shows again.
            if (imgArray.size() == 1) {
                releaseImgVideo.setVisibility(View.GONE);
            } else {
                imageSize = "";
                imagePath = "";
                videoPath = "";
                releaseImgVideo.setVisibility(View.VISIBLE);
                releaseText.setTextColor(getResources().getColor(R.color.release_text));
            }
        }
    }


    /**
     * Sends message code 1 to the dialog handler. The null check covers upload callbacks that
     * arrive after onDestroy.
     */
    private void showProgressDialog() {
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.obtainMessage(1).sendToTarget();
        }
    }

    /**
     * Sends message code 2 to the dialog handler, under the same null guard.
     */
    private void dismissProgressDialog() {
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.obtainMessage(2).sendToTarget();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared so that late upload callbacks send no more dialog messages.
        mProgressDialogHandler = null;
    }

    @Override
    public void onCancelProgress() {

    }
}
