/*
 * Shows one moment with its author header, its images or video, its like and follow state, and a
 * paged comment list below it. From here the user can comment, reply, like, follow, chat, report
 * or delete. onCreate binds the views, reads the user and moment ids, builds the header and the
 * list, then requests the comment page and the moment detail. The detail answer fills the header
 * through initData, and only then are the header's click handlers attached. Like, delete, follow
 * and report calls go through MomentModel. The screen reacts to the matching EventBus messages in
 * onEventDetaileMessage, updating the header and the local like list, which onDestroy saves to
 * SharedPreferences.
 */
package com.jalvolin.myapplication.moment;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.BaseActivity;
import com.jalvolin.myapplication.activity.ImagePlayActivity;
import com.jalvolin.myapplication.activity.VideoPlayActivity;
import com.jalvolin.myapplication.anchorhome.AnchorDetailActivity;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.app.MyApplication;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.RspMomentDetail;
import com.jalvolin.myapplication.data.RspMomentReply;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.moment.adapter.MomentDetailAdapter;
import com.jalvolin.myapplication.moment.adapter.MomentImageAdapter;
import com.jalvolin.myapplication.moment.model.MomentModel;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.progress.ProgressObserver;
import com.jalvolin.myapplication.utils.AppUtils;
import com.jalvolin.myapplication.utils.DialogUtils;
import com.jalvolin.myapplication.utils.ImageUtils;
import com.jalvolin.myapplication.utils.JsonUtil;
import com.jalvolin.myapplication.utils.SharedPreferencesDB;
import com.jalvolin.myapplication.utils.StringUtils;
import com.jalvolin.myapplication.utils.ToastUtils;
import com.jalvolin.myapplication.view.buttomsheetdialogview.BottomDialogReport;
import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MomentDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.detail_recycler)
    RecyclerView recyclerView;

    /**
     * The adapter is built on the same list instance as mList, so every change to mList must be
     * followed by a notify call on this adapter to show up.
     */
    MomentDetailAdapter adapter;
    /**
     * Header inflated in initRecyclerView and given to the adapter as its header view when the
     * comment request answers; every header view field below is looked up inside it.
     */
    private LinearLayout mHeaderViewContainer;
    SimpleDraweeView avatar;
    TextView name,dateStr,age,grade,location,attention,content,likeText,commentText;
    ImageView sex,likeImg,momentVideoPlayImg;
    SimpleDraweeView imagePath;
    RecyclerView imgRecyclerView;
    LinearLayout ageLl,likeLl,deleteLl,chat;

    private int mCurrentPage = 1;//评论列表页页数
    /**
     * Comments on screen: a refresh clears it when its page arrives, and load-more appends to it.
     */
    List<RspMomentReply.ReplyBean> mList = new ArrayList<>();
    /**
     * Moment id from the "newsId" intent extra; it is sent with every request this screen makes.
     */
    String newsId;
    private BottomDialogReport bottomDialogReport;
    MomentModel momentModel;
    RspMomentDetail momentDetail;
    private SharedPreferencesDB sharedPreferencesDB;
    private String contents ="";
    private String likeStrs = "";//本地点赞列表
    /**
     * Parsed like list: index 0 holds the id of the user it belongs to and later entries are ids
     * of moments that user liked, e.g. [u1, n5, n9]. Like events edit it and onDestroy saves it.
     */
    private List<String> likesList = new ArrayList<>();
    /**
     * Count shown as "N赞"; read from the detail and moved by one on each like or unlike result.
     */
    private int likeNum  = 0;
    /**
     * Logged-in user's id from the "userSellerId" preference, compared with the moment's
     * oppositeId to decide whether the viewer is the author.
     */
    String userId = "";
    /**
     * Identity string from preferences; chat is refused when it equals the author's identity.
     */
    private String mIdentity = "";
    /**
     * Id of the commenter being replied to; empty means a top-level comment. The text watcher
     * clears it when the input becomes empty.
     */
    String remindId = "";
    /**
     * Reply prefix put into the input on a comment tap, and stripped from the text in sendClick so
     * only the body is sent.
     */
    String remindStr = "";
    private int positions = 0;

    /**
     * Tag posted on EventBus after this moment is deleted, just before the screen closes.
     */
    public static final String MOMENT_DELETE_SUCCESS = "moment_delete_success";

    /**
     * ButterKnife.bind must run before initView, which attaches the watcher to the bound comment
     * input. initRecyclerView must create the adapter before getReplyData, whose callback writes
     * to it.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moment_detail);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
        initRecyclerView();
        getReplyData(true);
        getDetailData();
    }

    /**
     * Reads the user from preferences and the moment id and like string from the launching intent.
     * The watcher, report dialog and model are created here before any click can use them.
     */
    private void initView(){
        sharedPreferencesDB = SharedPreferencesDB.getInstance(MyApplication.getContext());
        userId = sharedPreferencesDB.getString("userSellerId","");
        mIdentity = sharedPreferencesDB.getString("identity","");
        newsId = getIntent().getStringExtra("newsId");
        likeStrs = getIntent().getStringExtra("likes");
        positions = getIntent().getIntExtra("position",0);
        detailCommentEdit.addTextChangedListener(mTextWatcher);
        bottomDialogReport = new BottomDialogReport(this);
        momentModel = new MomentModel();
    }

    /**
     * Builds the header, the comment adapter and its listeners. A tap on a comment prepares a
     * reply and a long press lets the author delete it. Pull-to-refresh reloads page 1 and
     * load-more asks for the next page.
     */
    private void initRecyclerView(){
        mHeaderViewContainer = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.moment_detail_header, null);
        initHeader(mHeaderViewContainer);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new MomentDetailAdapter(MomentDetailActivity.this,mList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MomentDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // setText fires the watcher, which keeps remindId because the new text is not
                // empty.
                remindId = mList.get(position).getOppositeId();
                remindStr = "回复@"+mList.get(position).getNickName()+":";
                detailCommentEdit.setText(remindStr);
            }

            @Override
            public void onItemLongClick(int position) {
                // Only the moment's author may delete comments. The row is removed from the list
                // as soon as the delete request is issued, without waiting for its result.
                if (momentDetail != null && userId.equals(momentDetail.getOppositeId())){
                    DialogUtils.showDeleteMomentDialog(MomentDetailActivity.this, "确定删除该评论吗?", () -> {
                        momentModel.doMark(MomentDetailActivity.this,newsId,mList.get(position).getReplyId(),"del");
                        mList.remove(position);
                        adapter.notifyDataSetChanged();
                    });
                }
            }
        });
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getReplyData(true);
        });
        smartRefreshLayout.setOnLoadmoreListener(refreshLayout -> {
            getReplyData(false);
        });
    }

    /**
     * Sets the like icon from the like string passed in. The string is split into a list whose
     * first entry must match the logged-in user, otherwise the icon is left as is. Example: [u1,
     * n5, n9] with userId u1 and newsId n9: i=1 sees n5 and unselects, i=2 matches, selects and
     * stops. likesList is replaced by the parsed list, so later like events and onDestroy work on
     * it.
     */
    private void initLikeData(){
        if (!TextUtils.isEmpty(likeStrs)){
            likesList.clear();
            likesList = StringUtils.getStringListd(likeStrs);
            if (likesList.get(0).equals(userId)){
                if (likesList.size() > 1){
                    for (int i = 1; i<likesList.size(); i++){
                        if (likesList.get(i).equals(newsId)){
                            likeImg.setSelected(true);
                            break;
                        }else {
                            likeImg.setSelected(false);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Looks up each header child view once; it must run before initData, which writes into all of
     * them.
     */
    private void initHeader(LinearLayout headerView){
        avatar = headerView.findViewById(R.id.item_avatar);
        name = headerView.findViewById(R.id.item_name);
        dateStr = headerView.findViewById(R.id.item_dateStr);
        ageLl = headerView.findViewById(R.id.age_ll);
        sex = headerView.findViewById(R.id.sex_icon);
        age = headerView.findViewById(R.id.age_num);
        grade = headerView.findViewById(R.id.grade_num);
        location = headerView.findViewById(R.id.item_location);
        attention = headerView.findViewById(R.id.item_attention);
        content = headerView.findViewById(R.id.item_content);
        imagePath = headerView.findViewById(R.id.item_imagePath);
        likeImg = headerView.findViewById(R.id.item_like_img);
        likeText = headerView.findViewById(R.id.item_like_text);
        commentText = headerView.findViewById(R.id.item_comment_text);
        deleteLl = headerView.findViewById(R.id.item_delete);
        chat = headerView.findViewById(R.id.item_chat);
        likeLl = headerView.findViewById(R.id.item_like_ll);
        imgRecyclerView = headerView.findViewById(R.id.img_recycler);
        momentVideoPlayImg = headerView.findViewById(R.id.moment_video_play_img);
    }

    /**
     * Renders a loaded detail into the header; it is called only from the success path of
     * getDetailData. When the viewer is the author, follow, chat and report are hidden and delete
     * is shown, otherwise the reverse.
     */
    private void initData(RspMomentDetail detail){
        initLikeData();
        if (detail != null){
            if (userId.equals(detail.getOppositeId())){
                attention.setVisibility(View.GONE);
                chat.setVisibility(View.GONE);
                detailReportText.setVisibility(View.GONE);
                deleteLl.setVisibility(View.VISIBLE);
            }else {
                attention.setVisibility(View.VISIBLE);
                chat.setVisibility(View.VISIBLE);
                detailReportText.setVisibility(View.VISIBLE);
                deleteLl.setVisibility(View.GONE);
            }
            avatar.setImageURI(Uri.parse(detail.getAvatar()));
            name.setText(detail.getNickName());
            age.setText(detail.getAge()+"");
            grade.setText(detail.getLevel());
            dateStr.setText(detail.getDateStr());
            location.setText(detail.getPosition());
            // Only the value "1" counts as followed; any other value shows the unfollowed style,
            // matching the toggle in onEventDetaileMessage.
            if (!TextUtils.isEmpty(detail.getFollow()) && detail.getFollow().equals("1")){
                attention.setText("已关注");
                attention.setTextColor(getResources().getColor(R.color.white));
                attention.setBackground(getDrawable(R.drawable.bg_moment_attention));
            }else {
                attention.setText("关注");
                attention.setTextColor(getResources().getColor(R.color.attention_no));
                attention.setBackground(getDrawable(R.drawable.bg_moment_attention_no));
            }
            if (TextUtils.isEmpty(detail.getContent())){
                content.setVisibility(View.GONE);
            }else {
                content.setVisibility(View.VISIBLE);
                content.setText(detail.getContent());
            }
            commentText.setText(detail.getComments()+"评论");
            // likeNum changes only when the server sends a count; an empty value keeps the
            // previous number and label.
            if (!TextUtils.isEmpty(detail.getLikeNum())){
                likeNum = Integer.parseInt(detail.getLikeNum());
                likeText.setText(likeNum+"赞");
            }

            boolean isBoy;
            // A sex value of 1 is shown as male and any other number as female. The age badge's
            // GradientDrawable background is recolored to match.
            if (Integer.parseInt(detail.getSex()) == 1){
                isBoy = true;
            }else {
                isBoy = false;
            }
            sex.setImageDrawable(getDrawable(!isBoy ? R.drawable.female : R.drawable.male));
            GradientDrawable ageBackground = (GradientDrawable) ageLl.getBackground();
            ageBackground.setColor(isBoy ? getResources().getColor(R.color.moment_sex_boy):getResources().getColor(R.color.moment_sex_girl));

            // Box sizes from AppUtils: e.g. 1080 by 1920 pixels gives maxWidth 648 and maxHeight
            // 576. finalWidth and finalHeight start at the same values until imageSize replaces
            // them.
            int maxWidth = (int) (AppUtils.getInstance().getWidth2Pixels(this)*0.6);//图片最大宽度 = 屏宽 * 0.6
            int maxHeight = (int)(AppUtils.getInstance().getHeightPixels(this)*0.3);//图片最大高度 = 屏高 * 0.3
            int finalWidth = (int) (AppUtils.getInstance().getWidth2Pixels(this)*0.6);//默认图片宽度
            int finalHeight = (int)(AppUtils.getInstance().getHeightPixels(this)*0.3);;//默认图片高度
            // imageSize may be "W*H", parsed as doubles and truncated, or "WXH", parsed as ints. A
            // parse failure or a zero side keeps the current values, e.g. "800*600" gives 800 and
            // 600.
            if(!TextUtils.isEmpty(detail.getImageSize()) && detail.getImageSize().contains("*")) {
                try {
                    double width = Double.parseDouble(detail.getImageSize().substring(0, detail.getImageSize().indexOf("*")));
                    double height = Double.parseDouble(detail.getImageSize().substring(detail.getImageSize().indexOf("*") + 1));
                    if(width != 0 && height != 0) {
                        finalWidth = (int) width;
                        finalHeight = (int) height;
                    }
                } catch (Exception e) {

                }
            }
            if(!TextUtils.isEmpty(detail.getImageSize()) && detail.getImageSize().contains("X")) {
                try {
                    int width = Integer.parseInt(detail.getImageSize().substring(0, detail.getImageSize().indexOf("X")));
                    int height = Integer.parseInt(detail.getImageSize().substring(detail.getImageSize().indexOf("X") + 1));
                    if(width != 0 && height != 0) {
                        finalWidth = width;
                        finalHeight = height;
                    }
                } catch (Exception e) {

                }
            }

            // The image string is split into a list and its size picks the layout: one image goes
            // in the single view, four go in a three-column grid with a gap, and any other count
            // goes in the grid.
            if(!TextUtils.isEmpty(detail.getImagePath())){
                List<String> strings = StringUtils.getStringListd(detail.getImagePath());
                if(strings != null && strings.size() > 0) {
                    if (strings.size() == 1) {
                        //单图
                        imagePath.setVisibility(View.VISIBLE);
                        imgRecyclerView.setVisibility(View.GONE);
                        ViewGroup.LayoutParams layoutParams = imagePath.getLayoutParams();

                        // For a plain image the width is fixed at maxWidth and the height follows
                        // the ratio, e.g. 800 by 600 on 648 gives 648*600/800 = 486. If the given
                        // height exceeds the screen height, the box falls back to maxWidth by
                        // maxHeight. A video cover uses the given size as is.
                        if(TextUtils.isEmpty(detail.getVideoPath())) {
                            //当前尺寸不符合要求
                            if(finalHeight > AppUtils.getInstance().getHeightPixels(this)) {
                                layoutParams.width = maxWidth;
                                layoutParams.height = maxHeight;
                            } else {
                                layoutParams.width = maxWidth;
                                layoutParams.height = maxWidth*finalHeight/finalWidth;
                            }
                        } else {
                            layoutParams.width = finalWidth;
                            layoutParams.height = finalHeight;
                        }
                        imagePath.setLayoutParams(layoutParams);
                        // The thumbnail is requested at the final box size, so it must come after
                        // the layout params are set.
                        ImageUtils.showThumb(Uri.parse(detail.getImagePath()),imagePath,layoutParams.width,layoutParams.height);

                        // A tap opens the image viewer at index 0 with the list joined back into
                        // one string, or the video player with the cover and video paths.
                        imagePath.setOnClickListener(v -> {
                            Intent intent;
                            if(TextUtils.isEmpty(detail.getVideoPath())) {
                                intent = new Intent(MomentDetailActivity.this, ImagePlayActivity.class);
                                intent.putExtra("imagePath", StringUtils.getStringd(strings));
                                intent.putExtra("currentPosition", 0);
                            } else {
                                intent = new Intent(MomentDetailActivity.this, VideoPlayActivity.class);
                                intent.putExtra("imagePath", detail.getImagePath());
                                intent.putExtra("videoPath", detail.getVideoPath());
                            }
                            startActivity(intent);
                        });

                        //添加播放键
                        if(!TextUtils.isEmpty(detail.getVideoPath())) {
                            // The play icon takes the thumbnail's layout params so it covers the
                            // same box.
                            momentVideoPlayImg.setLayoutParams(layoutParams);
                            momentVideoPlayImg.setVisibility(View.VISIBLE);
                        } else {
                            momentVideoPlayImg.setVisibility(View.GONE);
                        }
                    } else if (strings.size() == 4) {
                        // A blank at index 2 moves the third and fourth images to the second row:
                        // [a, b, "", c, d] in three columns lays out as a, b, blank over c, d.
                        strings.add(2, "");
                        MomentImageAdapter momentImageAdapter  = new MomentImageAdapter(MomentDetailActivity.this,strings,"1");
                        imagePath.setVisibility(View.GONE);
                        imgRecyclerView.setVisibility(View.VISIBLE);
                        momentVideoPlayImg.setVisibility(View.GONE);
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(MomentDetailActivity.this,3);
                        imgRecyclerView.setLayoutManager(gridLayoutManager);
                        imgRecyclerView.setAdapter(momentImageAdapter);
                    } else {
                        MomentImageAdapter momentImageAdapter  = new MomentImageAdapter(MomentDetailActivity.this,strings,"1");
                        imagePath.setVisibility(View.GONE);
                        imgRecyclerView.setVisibility(View.VISIBLE);
                        momentVideoPlayImg.setVisibility(View.GONE);
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(MomentDetailActivity.this,3);
                        imgRecyclerView.setLayoutManager(gridLayoutManager);
                        imgRecyclerView.setAdapter(momentImageAdapter);
                    }
                }
            }

            // These listeners are set only here, after momentDetail is assigned, which is why
            // onClick reads momentDetail without a null check.
            attention.setOnClickListener(this);
            likeLl.setOnClickListener(this);
            chat.setOnClickListener(this);
            avatar.setOnClickListener(this);
            deleteLl.setOnClickListener(this);
        }
    }

    /**
     * 用来获取评论输入框内容有无变化
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        // Runs after every edit, including setText calls from code. Emptying the input drops the
        // reply target so the next send is a top-level comment; the send button's color shows
        // whether there is text.
        @Override
        public void afterTextChanged(Editable editable) {
            contents = detailCommentEdit.getText().toString().trim();
            if (TextUtils.isEmpty(contents)){
                remindId = "";
                detailCommentSend.setTextColor(getResources().getColor(R.color.release_text));
            }else {
                detailCommentSend.setTextColor(getResources().getColor(R.color.main_top_menu_selected_text_color));
            }
        }
    };

    @OnClick({R.id.back_icon})
    void backClick(){
        finish();
    }

    /**
     * ButterKnife fills these in onCreate before initView runs, and initView and initData use
     * them.
     */
    @BindView(R.id.detail_report_text)
    TextView detailReportText;
    @BindView(R.id.detail_comment_edit)
    EditText detailCommentEdit;
    @BindView(R.id.detail_comment_send)
    TextView detailCommentSend;
    @OnClick({R.id.detail_report_text})
    void reportClick(){
        bottomDialogReport.show(getSupportFragmentManager(),"report");
    }

    /**
     * Blank input sends nothing. The reply prefix is removed from the text, e.g. "回复@nick:hi"
     * sends "hi" with remindId still set. The text reaches the request through the contents field.
     */
    @OnClick({R.id.detail_comment_send})
    void sendClick(){
        contents = detailCommentEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(contents)){
            if (!TextUtils.isEmpty(remindStr)){
                if (contents.contains(remindStr)){
                    contents = contents.replace(remindStr,"");
                }
            }
            setDetailCommentSend(remindId);
        }
    }

    /**
     * Saves the like list only when it has entries, joined by StringUtils.getStringd under the
     * "likes" key. Unregistering stops EventBus messages from reaching this screen after it is
     * gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (likesList != null && likesList.size() != 0) {
            //把点赞列表本地化
            sharedPreferencesDB.setString("likes",StringUtils.getStringd(likesList));
        }
        momentModel = null;
        bottomDialogReport = null;
        EventBus.getDefault().unregister(this);
    }

    /**
     * 动态详情
     */
    private void getDetailData(){
        // On success the detail is kept in momentDetail and rendered; a failed response leaves the
        // screen unchanged.
        ObserverOnNextListener<BaseResponse> observerOnNextListener = response -> {
            if (response.isSuccess()){
                momentDetail = (RspMomentDetail) response.getData();
                initData(momentDetail);
            }
        };

        // The body is the JSON of {newsId} after passing through HttpAddMap, sent as UTF-8 JSON
        // with a progress observer.
        Map<String,Object> map = new HashMap<>();
        map.put("newsId",newsId);
        String route = JsonUtil.toString(new HttpAddMap(map).getMap());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),route);
        ObserverOnNextListener<BaseResponse> finalObserverOnNextListener = observerOnNextListener;
        ApiMethods.getNewsDetail(body, new ProgressObserver<>(MomentDetailActivity.this, finalObserverOnNextListener));
    }

    /**
     * 动态评论列表
     */
    private void getReplyData(boolean isRefresh){
        ObserverOnNextListener<BaseResponse> observerOnNextListener = response -> {
            // The header is attached in this callback, so it appears only once the first comment
            // request answers, whether or not it succeeded.
            adapter.addHeaderView(mHeaderViewContainer);
            if (response.isSuccess()){
                if (isRefresh){
                    mList.clear();
                }
                // A missing or empty reply list adds nothing but the list is still redrawn, so a
                // refresh that returns nothing shows only the header.
                if (((RspMomentReply)(response.getData())).getReply() != null && ((RspMomentReply)(response.getData())).getReply().size() != 0){
                    mList.addAll(((RspMomentReply)(response.getData())).getReply());
                }
                adapter.notifyDataSetChanged();
            }else {
                ToastUtils.show(response.getMessage());
            }
            // Only the spinner matching the request kind is stopped, on success and on failure
            // alike.
            if (isRefresh){
                smartRefreshLayout.finishRefresh();
            }else {
                smartRefreshLayout.finishLoadmore();
            }
        };

        Map<String,Object> map = new HashMap<>();
        map.put("newsId",newsId);
        // Refresh restarts at page 1 and clears the list once the page arrives; load-more asks
        // for the next page and appends.
        if (isRefresh){
            mCurrentPage = 1;
        }else {
            mCurrentPage ++;
        }
        map.put("page",mCurrentPage);
        String route = JsonUtil.toString(new HttpAddMap(map).getMap());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),route);
        ObserverOnNextListener<BaseResponse> finalObserverOnNextListener = observerOnNextListener;
        ApiMethods.getNewsReply(body, new ProgressObserver<>(MomentDetailActivity.this, finalObserverOnNextListener));
    }

    /**
     *  发表评论
     */
    private void setDetailCommentSend(String remindId){
        // On success, clearing the input fires the watcher, which also clears the remindId field.
        // The comment list then reloads from page 1 so the new comment appears. On failure the
        // input is left as typed.
        ObserverOnNextListener<BaseResponse> observerOnNextListener = response -> {
            if (response.isSuccess()){
                detailCommentSend.setTextColor(getResources().getColor(R.color.release_text));
                detailCommentEdit.setText("");
                AppUtils.getInstance().hideInput(MomentDetailActivity.this,detailCommentEdit);
                getReplyData(true);
            }else {
                ToastUtils.show(response.getMessage());
            }
        };

        // The remindId parameter shadows the field. The "remindId" key is sent only for replies,
        // and content comes from the contents field set in sendClick.
        Map<String,Object> map = new HashMap<>();
        map.put("newsId",newsId);
        if (!TextUtils.isEmpty(remindId)){
            map.put("remindId",remindId);
        }
        map.put("content",contents);
        String route = JsonUtil.toString(new HttpAddMap(map).getMap());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),route);
        ObserverOnNextListener<BaseResponse> finalObserverOnNextListener = observerOnNextListener;
        ApiMethods.sendReply(body, new ProgressObserver<>(MomentDetailActivity.this, finalObserverOnNextListener));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.item_delete:
                // Deletion needs a confirmation; the screen closes when the "del" result event
                // arrives, not here.
                DialogUtils.showDeleteMomentDialog(this, "确定删除该动态?", new DialogUtils.ActionClickListener() {
                    @Override
                    public void ensureClick() {
                        momentModel.doMark(MomentDetailActivity.this,newsId,"","del");
                    }
                });
                break;
            case R.id.item_chat:
                // Chat is refused when the viewer is the author or shares the author's identity
                // value.
                if (!userId.equals(momentDetail.getOppositeId()) && !(mIdentity.equals(momentDetail.getIdentity()))){
                    //私聊
                    RongIM.getInstance().startPrivateChat(MomentDetailActivity.this, momentDetail.getOppositeId(), momentDetail.getNickName());
                }else {
                    ToastUtils.show("您不能向对方发起聊聊");
                }
                break;
            case R.id.item_attention:
                momentModel.doFollow(MomentDetailActivity.this,momentDetail.getOppositeId());
                break;
            case R.id.item_like_ll:
                // The like button stays disabled until a mark result event re-enables it, so a
                // second tap cannot send another request. The icon's selected state picks "unmark"
                // or "mark".
                likeLl.setClickable(false);
                if (likeImg.isSelected()){
                    momentModel.doMark(MomentDetailActivity.this,newsId,"","unmark");
                }else {
                    momentModel.doMark(MomentDetailActivity.this,newsId,"","mark");
                }
                break;
            case R.id.item_avatar:
                Intent startIntent = new Intent(this, AnchorDetailActivity.class);
                //传入sellerId
                startIntent.putExtra("sellerId", momentDetail.getOppositeId());
                startActivity(startIntent);
                break;
        }
    }

    /**
     * Runs on the main thread because it touches views; the message tag picks the case.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDetaileMessage(EventMessage eventMessage){
        switch (eventMessage.getTag()){
            case "do_mark_success":
                // The object carried by "do_mark_success" is compared with the action strings
                // passed to doMark: "del", "mark", or anything else treated as unlike.
                String str = (String) eventMessage.getObj();
                if (str.equals("del")) {
                    EventBus.getDefault().post(new EventMessage<String>(MOMENT_DELETE_SUCCESS));
                    finish();
                } else if (str.equals("mark")){
                    //点赞
                    likeImg.setSelected(true);
                    likeNum ++;
                    likeLl.setClickable(true);
                    likeText.setText(likeNum+"赞");
                    // The user id goes in first while the list is empty or belongs to another
                    // user, whose entries are dropped, so the list keeps the layout initLikeData
                    // reads; later likes only append newsIds.
                    if ((likesList.size() == 0 || !likesList.get(0).equals(userId)) && !TextUtils.isEmpty(userId)){
                        likesList.clear();
                        likesList.add(userId);
                        likesList.add(newsId);
                    }else {
                        likesList.add(newsId);
                    }
                    EventBus.getDefault().post(new EventMessage<String>("mark_success"));
                }else {
                    //取消点赞
                    likeImg.setSelected(false);
                    // Unlike removes the first matching newsId from the list through
                    // List.remove(Object), keeps the owner id at index 0, and re-enables the
                    // button.
                    likeNum --;
                    likeLl.setClickable(true);
                    likesList.remove(newsId);
                    likeText.setText(likeNum+"赞");
                    EventBus.getDefault().post(new EventMessage<String>("unmark_success"));
                }
                break;
            case "do_follow_success":
                // The follow flag toggles from its current value: "0" or none becomes followed, any
                // other value becomes unfollowed.
                if (TextUtils.isEmpty(momentDetail.getFollow()) || momentDetail.getFollow().equals("0")){
                    momentDetail.setFollow("1");
                    attention.setText("已关注");
                    attention.setTextColor(getResources().getColor(R.color.white));
                    attention.setBackground(getDrawable(R.drawable.bg_moment_attention));
                    EventBus.getDefault().post(new EventMessage<String>("attention_success"));
                }else {
                    momentDetail.setFollow("0");
                    attention.setText("关注");
                    attention.setTextColor(getResources().getColor(R.color.attention_no));
                    attention.setBackground(getDrawable(R.drawable.bg_moment_attention_no));
                    EventBus.getDefault().post(new EventMessage<String>("unattention_success"));
                }
                break;
            case "BottomDialogReport":
                // The report dialog's message carries the chosen reason. "其他" opens
                // MomentReportActivity for this moment; any other reason is reported directly
                // through MomentModel.
                String report = (String) eventMessage.getObj();
                if (report.equals("其他")){
                    Intent intent = new Intent(this,MomentReportActivity.class);
                    intent.putExtra("newsId",newsId);
                    startActivity(intent);
                }else {
                    momentModel.doReport(MomentDetailActivity.this,newsId,report,"");
                }
                break;
        }
    }

}
