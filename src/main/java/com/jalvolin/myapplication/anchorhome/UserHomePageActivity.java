/*
 * Shows a seller's profile page: it requests details for the "sellerId" intent extra through
 * AnchorDetailModel and fills the views when the result arrives on the event bus. Requests and
 * replies are split: the models are called with this activity, and replies come back as
 * EventMessage tags that onEventAnchor handles on the main thread. That handler stores the detail,
 * flips the follow state, or shows a toast. The stored detail gates the chat, voice and video
 * actions, which do nothing until a detail has arrived. Pull-to-refresh requests the details
 * again, and the bottom bar shows only when the "verify" preference is true.
 */
package com.jalvolin.myapplication.anchorhome;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.VideoTalk.VideoTalkActivity;
import com.jalvolin.myapplication.activity.BaseActivity;
import com.jalvolin.myapplication.anchorhome.model.AnchorDetailModel;
import com.jalvolin.myapplication.anchorhome.model.MediaTypeDialogModel;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.app.MyApplication;
import com.jalvolin.myapplication.data.RspAnchorDetail;
import com.jalvolin.myapplication.utils.EventBusUtils;
import com.jalvolin.myapplication.utils.SharedPreferencesDB;
import com.jalvolin.myapplication.utils.ToastUtils;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import io.rong.imkit.RongIM;
import io.rong.imkit.utilities.PermissionCheckUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Des：他的个人档
 */
public class UserHomePageActivity extends BaseActivity {
    @BindView(R.id.bg_iv)
    ImageView bg_iv;
    @BindView(R.id.user_home_name_tv)
    TextView user_home_name_tv;
    @BindView(R.id.home_follow_tv)
    TextView home_follow_tv;
    @BindView(R.id.user_home_time_tv)
    TextView user_home_time_tv;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recharge_tv)
    TextView recharge_tv;
    @BindView(R.id.balance_tv)
    TextView balance_tv;
    @BindView(R.id.duration_tv)
    TextView duration_tv;
    @BindView(R.id.bottom_line_iv)
    ImageView bottom_line_iv;
    @BindView(R.id.bottom_ll)
    LinearLayout bottom_ll;
    //是否关注
    private boolean follow = false;
    //博主的id
    private String mSellerId;
    //我自己的userId
    private String userId;
    private AnchorDetailModel mModel;
    private MediaTypeDialogModel mediaTypeDialogModel;
    /**
     * Null until the first successful detail response; the chat, voice and video clicks check it.
     */
    private RspAnchorDetail mRspAnchorDetail;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        setContentView(R.layout.activity_user_home_page);
        // Binding comes before initView, which uses the bound views; registering before the first
        // request lets a reply posted to the bus reach onEventAnchor.
        ButterKnife.bind(this);
        EventBusUtils.register(this);
        initView();
    }

    private void initView() {
        mSellerId = getIntent().getStringExtra("sellerId");
        userId = SharedPreferencesDB.getInstance(UserHomePageActivity.this).getString("userSellerId", "");
        mModel = new AnchorDetailModel();
        mediaTypeDialogModel = new MediaTypeDialogModel();
        initData();
        //根据verify决定是否显示底部按钮
        if (SharedPreferencesDB.getInstance(UserHomePageActivity.this).getBoolean("verify", false)) {
            bottom_line_iv.setVisibility(View.VISIBLE);
            bottom_ll.setVisibility(View.VISIBLE);
        } else {
            bottom_line_iv.setVisibility(View.GONE);
            bottom_ll.setVisibility(View.GONE);
        }

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initData();
                // Ends the refresh animation after 500 ms whether or not the new details have
                // arrived.
                refreshlayout.finishRefresh(500);
            }
        });
    }


    private void initData() {
        //获取博主详情
        mModel.getAnchorDetail(this, mSellerId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAnchor(EventMessage anchorMessage) {
        String tag = anchorMessage.getTag();
        // Tags not listed here are ignored.
        if (tag.equals("success_response_anchor_detail")) {
            //博主详情获取成功，进行数据处理
            mRspAnchorDetail = (RspAnchorDetail) anchorMessage.getObj();
            renderView(mRspAnchorDetail);
        } else if (tag.equals("success_response_follow")) {
            //关注/取消关注成功
            follow = !follow;
            changeFollowTv();
            EventBus.getDefault().post(new EventMessage<>("attention_success"));
        } else if (tag.equals("fail_response_follow")) {
            //关注/取消关注失败
            ToastUtils.show("关注失败");
        }
    }

    private void renderView(RspAnchorDetail rspAnchorDetail) {
        Glide.with(this).load(rspAnchorDetail.getAvatar()).into(bg_iv);
        user_home_name_tv.setText(rspAnchorDetail.getNickName());
        // Only "1" counts as followed; any other value means not followed.
        follow = rspAnchorDetail.getFollow().equals("1");

        // With ios "1", a city "A" and a newest value "B" give "A B iphone用户"; otherwise the text
        // is just "A B".
        if (rspAnchorDetail.getIos().equals("1")) {
            user_home_time_tv.setText(rspAnchorDetail.getCityName() + " " + rspAnchorDetail.getNewest() + " iphone用户");
        } else {
            user_home_time_tv.setText(rspAnchorDetail.getCityName() + " " + rspAnchorDetail.getNewest());
        }

        // The values are shown as given, each followed by its unit.
        recharge_tv.setText(rspAnchorDetail.getRecharge() + "钻石");
        balance_tv.setText(rspAnchorDetail.getBalance() + "钻石");
        duration_tv.setText(rspAnchorDetail.getDuration() + "天");
        changeFollowTv();
    }

    //根据follow的值修改关注状态
    private void changeFollowTv() {
        if (follow) {
            home_follow_tv.setText("已关注");
            home_follow_tv.setBackground(getDrawable(R.drawable.shape_16_e0e0e0));
        } else {
            home_follow_tv.setText("关注");
            home_follow_tv.setBackground(getDrawable(R.drawable.shape_16_ff6f60));
        }
    }

    @OnClick({R.id.ic_user_back, R.id.home_follow_tv, R.id.home_chat_ll, R.id.home_vioce_ll, R.id.home_video_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_follow_tv://是否关注
                // One call serves both follow and unfollow; the button changes only when the
                // success event comes back.
                mModel.follow(this, mSellerId);
                break;
            case R.id.ic_user_back:
                finish();
                break;
            case R.id.home_chat_ll:
                //文字聊天
                if (mRspAnchorDetail != null) {
                    // The chat uses the user id from the detail, not mSellerId.
                    RongIM.getInstance().startPrivateChat(UserHomePageActivity.this, mRspAnchorDetail.getUserId(), mRspAnchorDetail.getNickName());
                }
                break;
            case R.id.home_vioce_ll:
                //语音通话
                if (mRspAnchorDetail != null) {
                    // Permissions are only checked here, not requested; if any is missing the user
                    // gets a toast and nothing else happens.
                    if (PermissionCheckUtil.checkPermissions(this, VideoTalkActivity.AUDIO_CALL_PERMISSIONS)) {
                        mediaTypeDialogModel.checkImUserInfoPrice(
                                this, mRspAnchorDetail.getUserId(), "audio", userId);
                    } else {
                        Toast.makeText(this, "您需要在设置中打开权限", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.home_video_ll:
                //视频聊天
                if (mRspAnchorDetail != null) {
                    if (PermissionCheckUtil.checkPermissions(this, VideoTalkActivity.VIDEO_CALL_PERMISSIONS)) {
                        // Only the video path records an analytics event before the price check.
                        MobclickAgent.onEvent(MyApplication.getContext(), "video_chat_button");
                        mediaTypeDialogModel.checkImUserInfoPrice(
                                this, mRspAnchorDetail.getUserId(), "video", userId);
                    } else {
                        Toast.makeText(this, "您需要在设置中打开权限", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the bus stops delivering to a destroyed
        // activity.
        EventBusUtils.unregister(this);
    }
}
