/*
 * Shows an anchor's profile page: cover, name, price, age, bio, online status, follow state and a
 * grid of blurred album photos, laid out according to the tab value passed to action.
 * AnchorDetailModel and MediaTypeDialogModel issue the requests, but this screen changes only when
 * tagged EventBus messages reach onEventAnchor, which stores the detail, renders it, flips the
 * follow state or fills the grid. mRspAnchorDetail stays null until the detail message arrives, so
 * the call and chat buttons do nothing before then. Sharing takes two steps: shareInfo fetches
 * parameters into share, and a later "choose_share" message opens the share board from them.
 */
package com.jalvolin.myapplication.anchorhome;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.azhon.appupdate.utils.DensityUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.VideoTalk.VideoTalkActivity;
import com.jalvolin.myapplication.activity.BaseActivity;
import com.jalvolin.myapplication.anchorhome.model.AnchorDetailModel;
import com.jalvolin.myapplication.anchorhome.model.MediaTypeDialogModel;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.app.MyApplication;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.RspAnchorDetail;
import com.jalvolin.myapplication.data.RspHomeShare;
import com.jalvolin.myapplication.data.RspPhotoList;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.observer.MyObserver;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.utils.EventBusUtils;
import com.jalvolin.myapplication.utils.JsonUtil;
import com.jalvolin.myapplication.utils.SharedPreferencesDB;
import com.jalvolin.myapplication.utils.ToastUtils;
import com.jalvolin.myapplication.view.buttomsheetdialogview.BottomDialogAnchorFeatures;
import com.jalvolin.myapplication.zhubo.FriendRequestsActivity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import io.rong.imkit.RongIM;
import io.rong.imkit.utilities.PermissionCheckUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomePageActivity extends BaseActivity {
    /**
     * Current user's id, read from preferences in initView with "" as the default; it is passed as
     * the caller id on every price check before a call.
     */
    private String userId;
    /**
     * Glide transformation chain reused for every album thumbnail; it is built in onCreate, so the
     * adapter must not bind items before then.
     */
    public MultiTransformation<Bitmap> multiLeft;
    /**
     * Share parameters from the last successful shareInfo response; null until one arrives, and
     * UMShare does nothing while it is null.
     */
    private RspHomeShare share;
    private BaseQuickAdapter<RspPhotoList.ListBean, BaseViewHolder> adapter;

    /**
     * The extra keys "sellerId", "tab" and "tag" must match the ones initView reads. The meaning
     * of tag depends on tab: renderView shows it as a name for tab 0 and as a distance in km for
     * tab 3.
     */
    public static void action(Context context, String sellerId, int tab, String tag) {
        Intent intent = new Intent(context, HomePageActivity.class);
        intent.putExtra("sellerId", sellerId);
        intent.putExtra("tab", tab);
        intent.putExtra("tag", tag);
        context.startActivity(intent);
    }

    @BindView(R.id.bg_iv)
    ImageView bg_iv;
    @BindView(R.id.iv_avatar)
    SimpleDraweeView iv_avatar;
    @BindView(R.id.home_name_tv)
    TextView home_name_tv;
    @BindView(R.id.home_price_tv)
    TextView home_price_tv;
    @BindView(R.id.home_age_tv)
    TextView home_age_tv;
    @BindView(R.id.home_dec_tv)
    TextView home_dec_tv;
    @BindView(R.id.call_status_img)
    ImageView call_status_img;
    @BindView(R.id.call_status_text)
    TextView call_status_text;
    @BindView(R.id.home_follow_tv)
    TextView home_follow_tv;
    @BindView(R.id.call_status_ll)
    LinearLayout call_status_ll;
    @BindView(R.id.home_connect_iv)
    ImageView home_connect_iv;
    @BindView(R.id.home_connect_tv)
    TextView home_connect_tv;
    @BindView(R.id.home_gift_iv)
    ImageView home_gift_iv;
    @BindView(R.id.home_gift_tv)
    TextView home_gift_tv;
    @BindView(R.id.bottom_ll)
    LinearLayout bottom_ll;
    @BindView(R.id.bottom_add_tv)
    TextView bottom_add_tv;
    @BindView(R.id.home_rlv_title)
    TextView home_rlv_title;
    @BindView(R.id.home_rlv)
    RecyclerView home_rlv;
    @BindView(R.id.no_data)
    ImageView no_data;
    @BindView(R.id.bottom_line_iv)
    ImageView bottom_line_iv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    private AnchorDetailModel mModel;
    private String mSellerId;
    /**
     * Local follow state. It is set from the detail response, then flipped on each successful
     * follow request without asking the server again.
     */
    private boolean follow = false;
    private RspAnchorDetail mRspAnchorDetail;
    private BottomDialogAnchorFeatures bottomDialogAnchorFeatures = null;

    /**
     * mTab = 0-语音 1-视频 2-语音+视频 3-附近入口
     */
    private int mTab = 0;
    /**
     * Set from the "tag" extra in initView, so it is null when the caller passed none;
     * TextUtils.isEmpty in renderView treats null as empty.
     */
    private String mTag = "";
    private MediaTypeDialogModel mediaTypeDialogModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        setContentView(R.layout.activity_home_page);
        ButterKnife.bind(this);
        // Registered before initView sends any request, so results posted on the bus cannot arrive
        // before this activity is subscribed; unregistered in onDestroy.
        EventBusUtils.register(this);
        // Order matters: blur (radius 40, sampling 3) runs first, then CenterCrop, then rounding
        // of all corners with 8dp converted to pixels for this screen and margin 0, so the rounded
        // edges stay sharp and are not blurred.
        multiLeft = new MultiTransformation<>(
                new BlurTransformation(40, 3), new CenterCrop(),
                new RoundedCornersTransformation(DensityUtil.dip2px(this, 8), 0, RoundedCornersTransformation.CornerType.ALL));
        // initView starts the requests before initRecyclerView creates the adapter. This works
        // because results are delivered later on the main thread, after onCreate has finished.
        initView();
        initRecyclerView();
    }

    private void initView() {
        mSellerId = getIntent().getStringExtra("sellerId");
        mTag = getIntent().getStringExtra("tag");
        mTab = getIntent().getIntExtra("tab", 0);
        userId = SharedPreferencesDB.getInstance(this).getString("userSellerId", "");
        // One dialog instance is created per screen and reused each time the more button is
        // pressed.
        bottomDialogAnchorFeatures = new BottomDialogAnchorFeatures(this, mSellerId, 1);
        mModel = new AnchorDetailModel();
        mediaTypeDialogModel = new MediaTypeDialogModel();
        // Sends both the detail request and the album request. Nothing is drawn from them here;
        // views fill in once the matching bus messages arrive.
        initData();

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                initData();
                // Closes the spinner after 500 ms whatever the state of the two requests, so the
                // content may update after the spinner is gone.
                refreshlayout.finishRefresh(500);
            }
        });

        // Runs before the tab branch below. Tabs 0 to 2 then set bottom_ll visible again and tab 3
        // hides it, so this flag keeps bottom_ll hidden only for a tab outside 0 to 3;
        // bottom_line_iv is set by this flag alone.
        if (SharedPreferencesDB.getInstance(this).getBoolean("verify", false)) {
            bottom_line_iv.setVisibility(View.GONE);
            bottom_ll.setVisibility(View.GONE);
        } else {
            bottom_line_iv.setVisibility(View.VISIBLE);
            bottom_ll.setVisibility(View.VISIBLE);
        }
        if (MyApplication.hide) {
            home_rlv_title.setText("她的私密相册");
        } else {
            home_rlv_title.setText("她的相册");
        }
        // A tab outside 0 to 3 matches no branch, so these views keep their layout defaults.
        if (mTab == 0) {// 语音
            home_connect_iv.setImageResource(R.drawable.ic_user_connect);
            home_connect_tv.setText("连麦");
            home_gift_iv.setImageResource(R.drawable.ic_user_gift);
            home_gift_tv.setText("礼物");
            call_status_ll.setVisibility(View.VISIBLE);
            home_follow_tv.setVisibility(View.VISIBLE);
            bottom_ll.setVisibility(View.VISIBLE);
            bottom_add_tv.setVisibility(View.GONE);
        } else if (mTab == 1) {// 视频
            home_connect_iv.setImageResource(R.drawable.ic_user_video);
            home_connect_tv.setText("视频");
            home_gift_iv.setImageResource(R.drawable.ic_user_gift);
            home_gift_tv.setText("礼物");
            call_status_ll.setVisibility(View.VISIBLE);
            home_follow_tv.setVisibility(View.VISIBLE);
            bottom_ll.setVisibility(View.VISIBLE);
            bottom_add_tv.setVisibility(View.GONE);
        } else if (mTab == 2) {// 语音+视频
            home_connect_iv.setImageResource(R.drawable.ic_user_connect);
            home_connect_tv.setText("连麦");
            // In tab 2 the second button becomes the video button, and onClick's home_gift_ll case
            // starts a video call for this tab only.
            home_gift_iv.setImageResource(R.drawable.ic_user_video);
            home_gift_tv.setText("视频");
            call_status_ll.setVisibility(View.VISIBLE);
            home_follow_tv.setVisibility(View.VISIBLE);
            bottom_ll.setVisibility(View.VISIBLE);
            bottom_add_tv.setVisibility(View.GONE);
        } else if (mTab == 3) {// 附近入口
            // Tab 3 hides the call status, the follow button and the bottom bar, and shows the
            // add-friend button instead.
            call_status_ll.setVisibility(View.GONE);
            home_follow_tv.setVisibility(View.GONE);
            bottom_ll.setVisibility(View.GONE);
            bottom_add_tv.setVisibility(View.VISIBLE);
        }
    }

    private void initData() {
        mModel.getAnchorDetail(this, mSellerId);
        mModel.photoList(this, mSellerId);
    }

    private void initRecyclerView() {
        // Four columns per row.
        GridLayoutManager manager = new GridLayoutManager(HomePageActivity.this, 4);
        home_rlv.setLayoutManager(manager);
        adapter = new BaseQuickAdapter<RspPhotoList.ListBean, BaseViewHolder>(R.layout.item_hoem_rlv) {
            @Override
            protected void convert(BaseViewHolder helper, RspPhotoList.ListBean bean) {
                Glide.with(HomePageActivity.this).load(bean.getImagePath())
                        .apply(RequestOptions.bitmapTransform(multiLeft))
                        .into((ImageView) helper.getView(R.id.item_home_iv));
                // The tag label is hidden when MyApplication.hide is set, but its text and
                // background are still set below, so both are already correct if the flag changes
                // on a later bind.
                if (MyApplication.hide) {
                    helper.setGone(R.id.item_home_tag_tv, true);
                } else {
                    helper.setGone(R.id.item_home_tag_tv, false);
                }
                // Level "2" gets the red "super private" label; every other level, including
                // unknown ones, gets the "self" label.
                if (bean.getLevel().equals("2")) {
                    helper.setBackgroundRes(R.id.item_home_tag_tv, R.drawable.shape_0_8_8_0_d20000);
                    helper.setText(R.id.item_home_tag_tv, "超私密");
                } else {
                    helper.setBackgroundRes(R.id.item_home_tag_tv, R.drawable.shape_0_8_8_0_817ba1);
                    helper.setText(R.id.item_home_tag_tv, "本人");
                }
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Tapping a photo does not open it; it only shows a toast saying it unlocks after
                // a voice or video call.
                ToastUtils.show("连麦或视频解锁");
            }
        });
        home_rlv.setAdapter(adapter);
    }


    @OnClick({R.id.ic_user_back, R.id.ic_user_moer, R.id.home_wx_rl, R.id.home_connect_ll,
            R.id.home_gift_ll, R.id.home_chat_ll, R.id.home_follow_tv, R.id.bottom_add_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ic_user_back:
                finish();
                break;
            case R.id.ic_user_moer:
                // Starts fetching share parameters at the same moment the dialog opens. If
                // "choose_share" arrives before that response, share is still null and UMShare
                // returns without showing anything.
                shareInfo("", mSellerId);
                bottomDialogAnchorFeatures.show(getSupportFragmentManager(), "anchor");
                break;
            case R.id.home_wx_rl:
                ToastUtils.show("连麦或视频解锁");
                break;
            case R.id.home_connect_ll:
                if (mRspAnchorDetail != null) {
                    // Only tab 1 starts a video call from this button; tabs 0, 2 and 3 all request
                    // an audio call. The required permissions are checked before the price check
                    // is sent.
                    if (mTab == 1) {// 视频
                        if (PermissionCheckUtil.checkPermissions(HomePageActivity.this, VideoTalkActivity.VIDEO_CALL_PERMISSIONS)) {
                            MobclickAgent.onEvent(MyApplication.getContext(), "video_chat_button");
                            mediaTypeDialogModel.checkImUserInfoPrice(HomePageActivity.this, mRspAnchorDetail.getUserId(), "video",userId);
                        } else {
                            Toast.makeText(HomePageActivity.this, "您需要在设置中打开权限", Toast.LENGTH_SHORT).show();
                        }
                    } else { // 语音
                        if (PermissionCheckUtil.checkPermissions(HomePageActivity.this, VideoTalkActivity.AUDIO_CALL_PERMISSIONS)) {
                            mediaTypeDialogModel.checkImUserInfoPrice(HomePageActivity.this, mRspAnchorDetail.getUserId(), "audio",userId);
                        } else {
                            Toast.makeText(HomePageActivity.this, "您需要在设置中打开权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
            case R.id.home_gift_ll:
                // Here permissions are checked before the detail null check, so the permission
                // toast can show even before the profile has loaded. Tabs other than 2 open a
                // private chat, the same as home_chat_ll.
                if (mTab == 2) {// 视频
                    if (PermissionCheckUtil.checkPermissions(HomePageActivity.this, VideoTalkActivity.VIDEO_CALL_PERMISSIONS)) {
                        if (mRspAnchorDetail != null) {
                            MobclickAgent.onEvent(MyApplication.getContext(), "video_chat_button");
                            mediaTypeDialogModel.checkImUserInfoPrice(HomePageActivity.this, mRspAnchorDetail.getUserId(), "video",userId);
                        }
                    } else {
                        Toast.makeText(HomePageActivity.this, "您需要在设置中打开权限", Toast.LENGTH_SHORT).show();
                    }
                } else { // 聊天
                    if (mRspAnchorDetail != null) {
                        RongIM.getInstance().startPrivateChat(this, mRspAnchorDetail.getUserId(), mRspAnchorDetail.getNickName());
                    }
                }
                break;
            case R.id.home_chat_ll:
                if (mRspAnchorDetail != null) {
                    RongIM.getInstance().startPrivateChat(this, mRspAnchorDetail.getUserId(), mRspAnchorDetail.getNickName());
                }
                break;
            case R.id.home_follow_tv:
                // The same request is sent whether the user currently follows or not; the success
                // message just flips the local flag.
                mModel.follow(this, mSellerId);
                break;
            case R.id.bottom_add_tv:
                FriendRequestsActivity.action(HomePageActivity.this, mSellerId);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate. Without it the bus keeps a reference to the
        // destroyed activity and keeps delivering to views that no longer exist.
        EventBusUtils.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAnchor(EventMessage eventMessage) {
        String tag = eventMessage.getTag();
        // Tags are compared one by one; a tag that matches none of them is ignored. All handlers
        // run on the main thread, so they can touch views directly.
        if (tag.equals("success_response_anchor_detail")) {
            mRspAnchorDetail = (RspAnchorDetail) eventMessage.getObj();
            renderView(mRspAnchorDetail);
        } else if (tag.equals("refresh_user_data")) {// 刷新用户主页数据
            initData();
        } else if (tag.equals("success_response_follow")) {
            // Flips the flag instead of reading the server's value, so the label follows the
            // number of successful follow calls: starting from unfollowed, one success shows
            // "followed", a second shows "follow" again.
            follow = !follow;
            changeFollowTv();
            // 发送关注成功通知
            EventBus.getDefault().post(new EventMessage<String>("attention_success"));
        } else if (tag.equals("fail_response_follow")) {
            ToastUtils.show("关注失败");
        } else if (tag.equals("response_anchor_sub_page_photo_success")) {// 相册
            List<RspPhotoList.ListBean> list = ((RspPhotoList) eventMessage.getObj()).getList();
            // An empty or missing list only shows the placeholder. setNewData is not called, so
            // the grid keeps whatever it already held.
            if (list != null && list.size() > 0) {
                adapter.setNewData(list);
                no_data.setVisibility(View.GONE);
            } else {
                no_data.setVisibility(View.VISIBLE);
            }
        } else if (tag.equals("choose_share")) {// 分享
            // Opens the share board using whatever share holds at this moment, which may still be
            // null if shareInfo has not answered yet.
            UMShare();
        }
    }

    private void renderView(RspAnchorDetail data) {
        // Cover, name and price source depend on the tab; any tab outside 0 to 3 skips this block
        // and sets only bio, age, follow state and status.
        if (mTab == 0) {
            Glide.with(this).load(data.getAudioCover()).into(bg_iv);
            iv_avatar.setImageURI(data.getAudioCover());
            // For tab 0 the passed tag is shown only when MyApplication.hide is set and the tag is
            // non-empty; every other case shows the fixed "quality" label, never the nickname.
            if (!TextUtils.isEmpty(mTag)) {
                if (MyApplication.hide) {
                    home_name_tv.setText(mTag);
                } else {
                    home_name_tv.setText("优质");
                }
            } else {
                home_name_tv.setText("优质");
            }
            home_price_tv.setText("连麦: " + data.getAudioPrice() + "钻石/分钟");
        } else if (mTab == 1) {
            Glide.with(this).load(data.getVideoCover()).into(bg_iv);
            iv_avatar.setImageURI(data.getVideoCover());
            home_name_tv.setText(data.getNickName());
            home_price_tv.setText("视频: " + data.getPrice() + "钻石/分钟");
        } else if (mTab == 2) {
            Glide.with(this).load(data.getAvatar()).into(bg_iv);
            iv_avatar.setImageURI(data.getAvatar());
            home_name_tv.setText(data.getNickName());
            home_price_tv.setText("连麦: " + data.getAudioPrice() + "钻石/分钟     视频: " + data.getPrice() + "钻石/分钟");
        } else if (mTab == 3) {
            Glide.with(this).load(data.getAvatar()).into(bg_iv);
            iv_avatar.setImageURI(data.getAvatar());
            home_name_tv.setText(data.getNickName());
            // For tab 3 the tag holds a distance, so tag "2.5" is shown as "距离我：2.5km".
            home_price_tv.setText("距离我：" + mTag + "km");
        }
        home_dec_tv.setText(data.getBrief());
        home_age_tv.setText(data.getAge());
        // Only the string "1" counts as following; any other value means not following.
        follow = data.getFollow().equals("1");
        changeFollowTv();

        // An empty or null status leaves the status views as they were, either the layout default
        // or the last rendered state. A value other than "1", "-1" or "-2" is shown as online.
        if (!TextUtils.isEmpty(data.getStatus())) {
            switch (data.getStatus()) {
                case "1":
                    call_status_text.setText("在线");
                    call_status_img.setImageResource(R.drawable.bg_status_free);
                    break;
                case "-1":
                    call_status_text.setText("勿扰");
                    call_status_img.setImageResource(R.drawable.bg_status_no_distrub);
                    break;
                case "-2":
                    call_status_text.setText("通话中");
                    call_status_img.setImageResource(R.drawable.bg_status_busy);
                    break;
                default:
                    call_status_text.setText("在线");
                    call_status_img.setImageResource(R.drawable.bg_status_free);
                    break;
            }
        }
    }

    private void changeFollowTv() {
        if (follow) {
            home_follow_tv.setText("已关注");
            home_follow_tv.setBackground(getDrawable(R.drawable.shape_16_e0e0e0));
        } else {
            home_follow_tv.setText("关注");
            home_follow_tv.setBackground(getDrawable(R.drawable.shape_16_ff6f60));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results so the share SDK can complete a share that went through another app and
        // then call umShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void UMShare() {
        // Returns silently when no share parameters have been loaded yet.
        if (share == null || share.getList() == null) {
            return;
        }
        ShareBoardConfig config = new ShareBoardConfig();
        config.setTitleText("好东西要跟好友分享哦,还能拿10%充值奖励");
        config.setTitleTextColor(getResources().getColor(R.color.main_top_menu_selected_text_color));
        // Link, title, description and thumbnail all come from share.getList(), so the board shows
        // the data of the latest successful shareInfo response.
        UMWeb web = new UMWeb(share.getList().getShareUrl());
        web.setTitle(share.getList().getTitle());//标题
        web.setDescription(share.getList().getDescribe());//描述
        web.setThumb(new UMImage(this, share.getList().getShareImg()));
        new ShareAction(this)
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN_CIRCLE,
                        SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ)
                .setCallback(umShareListener)
                .open(config);
    }

    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // After a completed share, shareInfo is called with shared "1" and an empty
            // oppositeId. Its response then replaces share for the next share.
            shareInfo("1", "");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Only an error whose message contains "2008" shows a toast; every other error and
            // every cancel is silent.
            if (t.getMessage().contains("2008")) {
                ToastUtils.show("您没有安装该应用!");
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    /**
     * Posts a JSON body built from "from" = "home", shared and oppositeId. It is called with ("",
     * seller id) from the more button and with ("1", "") after a share. A failed response leaves
     * the old share value in place.
     */
    public void shareInfo(String shared, String oppositeId) {
        ObserverOnNextListener<BaseResponse> listener = response -> {
            if (response.isSuccess()) {
                share = (RspHomeShare) response.getData();
            } else {
                ToastUtils.show("获取分享参数错误,请稍后再试");
            }
        };
        Map<String, Object> posv = new HashMap<>();
        posv.put("from", "home");
        posv.put("shared", shared);
        posv.put("oppositeId", oppositeId);
        String json = JsonUtil.toString(new HttpAddMap(posv).getMap());
        ApiMethods.homeShare(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json),
                new MyObserver<>(this, listener));
    }

}
