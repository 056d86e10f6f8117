/*
 * Drives the profile tab inside MainActivity. The constructor asks MineModel for user info at
 * once. The answer arrives as an EventMessage, and refreshView copies it into the bound fields,
 * the IM library's current user, shared preferences and a static contact on MyApplication. The
 * click handlers open other screens, and several pick their target from mVerifyStatus or
 * rechargeVisible, which only hold real values after that response. renderView stores the refresh
 * layout that the response handler stops, so it has to run before the user-info response is
 * handled.
 */
package com.jalvolin.myapplication.mine.viewmodel;

import android.Manifest;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.PermissionChecker;
import android.text.TextUtils;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.MainActivity;
import com.jalvolin.myapplication.activity.WebViewActivity;
import com.jalvolin.myapplication.anchorhome.EditUserInfoActivity;
import com.jalvolin.myapplication.app.BaseViewModel;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.app.MyApplication;
import com.jalvolin.myapplication.backpack.MyBackpackActivity;
import com.jalvolin.myapplication.beauty.beautypreview.FUBeautyActivity;
import com.jalvolin.myapplication.data.RspUserInfo;
import com.jalvolin.myapplication.mine.FeedbackActivity;
import com.jalvolin.myapplication.mine.MyAttentionActivity;
import com.jalvolin.myapplication.mine.MyGradeActivity;
import com.jalvolin.myapplication.mine.MyImageVideoActivity;
import com.jalvolin.myapplication.mine.MyOverallRatingActivity;
import com.jalvolin.myapplication.mine.SettingActivity;
import com.jalvolin.myapplication.mine.model.MineModel;
import com.jalvolin.myapplication.toolbar.TitleViewModel;
import com.jalvolin.myapplication.utils.AgeUtils;
import com.jalvolin.myapplication.utils.SharedPreferencesDB;
import com.jalvolin.myapplication.verify.VerifyActivity;
import com.jalvolin.myapplication.video.VideoUpActivity;
import com.jalvolin.myapplication.wallet.RechargeActivity;
import com.jalvolin.myapplication.wallet.anchor.AnchorWalletActivity;
import com.jalvolin.myapplication.wallet.member.RechargeMemberActivity;
import com.jalvolin.myapplication.zhubo.ZhuBoActivity;
import com.jalvolin.myapplication.zhubo.ZhuBoPhotoActivity;
import com.jalvolin.myapplication.zhubo.ZhuboWxActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineViewModel extends BaseViewModel {
    /**
     * Request code passed with the camera permission request in onFaceClick; 0x13 is 19.
     */
    public static final int PERMISSION_CAMERA_REQUEST_CODE = 0x00000013; // 相机权限
    public final TitleViewModel titleViewModel;
    public ObservableField<String> avatar = new ObservableField<>();
    public ObservableField<String> nickName = new ObservableField<>();
    public ObservableField<String> uuid = new ObservableField<>();
    public ObservableField<String> photoNum = new ObservableField<>();
    public ObservableField<String> attentionNum = new ObservableField<>();
    public ObservableField<String> momentNum = new ObservableField<>();
    public ObservableField<String> mediaNum = new ObservableField<>();
    public ObservableField<String> union = new ObservableField<>();
    public ObservableField<String> guildId = new ObservableField<>();
    /**
     * Starts true and is overwritten from the sex field on each user-info response.
     */
    public ObservableBoolean isFemale = new ObservableBoolean(true);
    /**
     * Only ever set to true, in refreshView when the user is female; nothing here sets it back to
     * false.
     */
    public ObservableBoolean authVisible = new ObservableBoolean(false);
    public ObservableBoolean FaceVisible = new ObservableBoolean(false);
    public ObservableBoolean ratingVisible = new ObservableBoolean(false);
    public ObservableBoolean rechargeVisible = new ObservableBoolean(false);
    public ObservableField<String> contact = new ObservableField<>();
    public ObservableField<String> mediaText = new ObservableField<>();
    public ObservableField<String> photoText = new ObservableField<>();
    public ObservableField<String> money = new ObservableField<>();
    public ObservableField<String> moneyTv = new ObservableField<>();
    public ObservableField<String> wechatId = new ObservableField<>();
    private final MainActivity mActivity;
    private MineModel mModel = null;
    /**
     * Verify status from the last user-info or identity response. It is "" until one arrives, so
     * every check against "2" takes the else branch before then.
     */
    private String mVerifyStatus = "";
    /**
     * Empty until the first response, so screens that receive it as sellerId get "" if opened
     * earlier.
     */
    private String mUserId = "";
    /**
     * Only onFaceClick reads or writes this.
     */
    private long mLastClickTime;// 防止300毫秒内重复点击
    private SmartRefreshLayout mRefreshLayout;

    /**
     * The fragment must already be attached to a MainActivity, because getActivity() is cast to it
     * here.
     */
    public MineViewModel(Fragment fragment) {
        mActivity = (MainActivity) (fragment.getActivity());
        titleViewModel = new TitleViewModel();
        initData();
    }

    private void initData() {
        if (mModel == null) {
            mModel = new MineModel();
        }
        // Sends the first request from the constructor; the reply is handled in
        // onEventMineMessage.
        getUserInfo();
    }

    public void renderView(SmartRefreshLayout refreshLayout) {
        renderTitleView();
        mRefreshLayout = refreshLayout;
    }

    public void getUserInfo() {
        mModel.getUserInfo(mActivity, "home");
        // Each explicit request resets the label to the join wording; refreshView replaces it if a
        // guild id comes back.
        union.set("公会入驻");
    }

    private void renderTitleView() {
        titleViewModel.backVisible.set(false);
        titleViewModel.title.set(mActivity.getResources().getString(R.string.my_information));
    }

    public void onFaceClick() {
        // Without the camera permission this only asks for it and opens nothing; a later tap after
        // the grant opens the screen.
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) == PermissionChecker.PERMISSION_GRANTED) {
            // Two taps 200 ms apart: the second sees a difference under 300 and returns, so only
            // one activity starts.
            if (System.currentTimeMillis() - mLastClickTime < 300) {
                return;
            }
            mLastClickTime = System.currentTimeMillis();
            Intent intent = new Intent(mActivity, FUBeautyActivity.class);
            mActivity.startActivity(intent);
        } else {
            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA}, PERMISSION_CAMERA_REQUEST_CODE);
        }
    }

    public void onMyImageClick() {
        Intent intent;
        // Status "2" opens the media screen in photo mode; any other status, including "", opens
        // RechargeActivity.
        if (!TextUtils.isEmpty(mVerifyStatus) && mVerifyStatus.equals("2")) {
            intent = new Intent(mActivity, MyImageVideoActivity.class);
            intent.putExtra("type", "1");
        } else {
            intent = new Intent(mActivity, RechargeActivity.class);
        }
        mActivity.startActivity(intent);
    }

    public void onMyVideoClick() {
        Intent intent;
        // Both branches open the same screen and differ only in type: "2" for status "2",
        // otherwise "1".
        if (!TextUtils.isEmpty(mVerifyStatus) && mVerifyStatus.equals("2")) {
            intent = new Intent(mActivity, MyImageVideoActivity.class);
            intent.putExtra("type", "2");//我的视频
        } else {
            intent = new Intent(mActivity, MyImageVideoActivity.class);
            intent.putExtra("type", "1");//点击未认证用户的我的视频子项进入照片选择
        }
        mActivity.startActivity(intent);
    }

    public void onHeaderClick() {
        Intent intent = new Intent(mActivity, EditUserInfoActivity.class);
        intent.putExtra("sellerId", mUserId);
        mActivity.startActivity(intent);
    }

    public void onRechargeClick() {
        // rechargeVisible is true when the last response's verify was not "2", so once a response
        // has arrived this matches onMyWalletClick. Before any response it is false and
        // AnchorWalletActivity opens.
        Intent intent = rechargeVisible.get() ? new Intent(mActivity, RechargeActivity.class) : new Intent(mActivity, AnchorWalletActivity.class);
        mActivity.startActivity(intent);
    }

    public void onAttentionClick() {
        Intent intent = new Intent(mActivity, MyAttentionActivity.class);
        intent.putExtra("type", 0);
        mActivity.startActivity(intent);
    }

    public void onMomentClick() {
        Intent intent = new Intent(mActivity, MyAttentionActivity.class);
        intent.putExtra("type", 1);
        mActivity.startActivity(intent);
    }

    public void onGiftClick() {
        Intent intent = new Intent(mActivity, MyBackpackActivity.class);
        mActivity.startActivity(intent);
    }

    public void onMyWalletClick() {
        Intent intent;
        if (!TextUtils.isEmpty(mVerifyStatus) && mVerifyStatus.equals("2")) {
            intent = new Intent(mActivity, AnchorWalletActivity.class);
        } else {
            intent = new Intent(mActivity, RechargeActivity.class);
        }
        mActivity.startActivity(intent);
    }

    public void onUnionClick() {
        Intent intent = new Intent();
        intent.setClass(mActivity, WebViewActivity.class);
        Bundle bundle = new Bundle();
        // The title follows the current union label, so it reads as join or manage depending on
        // whether a guild id came back.
        bundle.putString("title", union.get());
        bundle.putString("url", "http://t.host.example/applyguild?pid=97");
        intent.putExtras(bundle);
        mActivity.startActivity(intent);
    }

    public void onMyAuthClick() {
        ZhuBoActivity.action(mActivity);
    }

    public void onVideoUpClick() {
        Intent intent = new Intent(mActivity, VideoUpActivity.class);
        mActivity.startActivity(intent);
    }

    public void onMyGradeClick() {
        Intent intent = new Intent(mActivity, MyGradeActivity.class);
        intent.putExtra("sellerId", mUserId);
        mActivity.startActivity(intent);
    }

    public void onRechargeMemberClick() {
        Intent intent = new Intent(mActivity, RechargeMemberActivity.class);
        mActivity.startActivity(intent);
    }

    public void onMyOverallRatingClick() {
        Intent intent = new Intent(mActivity, MyOverallRatingActivity.class);
        intent.putExtra("sellerId", mUserId);
        mActivity.startActivity(intent);
    }

    public void onShareClick() {
        String url = "http://t.host.example/invite?pid=97";
        Intent intent = new Intent();
        intent.setClass(mActivity, WebViewActivity.class);
        Bundle bundle = new Bundle();
        // Unlike onUnionClick, only the url is passed and no title.
        bundle.putString("url", url);
        intent.putExtras(bundle);
        mActivity.startActivity(intent);
    }

    public void onZhuBoPhotoClick() {
        Intent intent = new Intent(mActivity, ZhuBoPhotoActivity.class);
        mActivity.startActivity(intent);
    }

    public void onWxChat() {
        Intent intent = new Intent(mActivity, ZhuboWxActivity.class);
        // wechatId comes from the last response and is null before one arrives.
        intent.putExtra("wechatId", wechatId.get());
        mActivity.startActivity(intent);
    }

    public void onFeedbackClick() {
        Intent intent = new Intent(mActivity, FeedbackActivity.class);
        mActivity.startActivity(intent);
    }

    public void onSettingClick() {
        Intent intent = new Intent(mActivity, SettingActivity.class);
        intent.putExtra("contact", contact.get());
        mActivity.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMineMessage(EventMessage eventMessage) {
        switch (eventMessage.getTag()) {
            case "response_user_info_success":
                RspUserInfo rspUserInfo = (RspUserInfo) eventMessage.getObj();
                // Stops the pull-to-refresh spinner set up in renderView before the fields are
                // refilled.
                mRefreshLayout.finishRefresh();
                refreshView(rspUserInfo);
                break;
            case "response_identity_success":
                // The identity reply also updates mVerifyStatus, so later clicks use this value
                // until the next user-info response overwrites it.
                mVerifyStatus = (String) eventMessage.getObj();
                Intent intent = new Intent(mActivity, VerifyActivity.class);
                intent.putExtra("verifying", mVerifyStatus);
                intent.putExtra("avatar", avatar.get());
                mActivity.startActivity(intent);
                break;
            case "refresh_user_data":
                // Re-requests user info without resetting union the way getUserInfo does.
                mModel.getUserInfo(mActivity, "home");
                break;
        }
    }

    private void refreshView(RspUserInfo rspUserInfo) {
        contact.set(rspUserInfo.getContact());
        // Also stored statically on MyApplication so other code can read it without this view
        // model.
        MyApplication.contact = rspUserInfo.getContact();
        avatar.set(rspUserInfo.getAvatar());
        nickName.set(rspUserInfo.getNickName());
        // The sex text is parsed as an integer and 2 means female, so "2" gives true and "1" gives
        // false.
        boolean isFemale = Integer.parseInt(rspUserInfo.getSex()) == 2;
        this.isFemale.set(isFemale);
        mUserId = rspUserInfo.getUserId();
        // The ID label prefix depends on whether the app_name resource contains a particular word;
        // if it does not, the other prefix is used.
        if (mActivity.getResources().getString(R.string.app_name).contains("猎艳")) {
            uuid.set("猎艳ID:" + mUserId);
        } else
            uuid.set("宝贝星ID:" + mUserId);
        if (this.isFemale.get()) {
            authVisible.set(true);
        }
        attentionNum.set(rspUserInfo.getFollowNum());
        momentNum.set(rspUserInfo.getFansNum());
        // Registers the user's id, nick name and avatar with the IM library as the current user.
        RongIM.getInstance().setCurrentUserInfo(new UserInfo(rspUserInfo.getUserId(), rspUserInfo.getNickName(), Uri.parse(rspUserInfo.getAvatar())));
        mVerifyStatus = rspUserInfo.getVerify();
        // The user id, phone and bind string are persisted so they can be read from preferences
        // outside this view model.
        SharedPreferencesDB.getInstance(mActivity).setString("userSellerId", mUserId);
        SharedPreferencesDB.getInstance(mActivity).setString("phone", rspUserInfo.getPhone());
        SharedPreferencesDB.getInstance(mActivity).setString("bindStr", rspUserInfo.getBindStr());
        wechatId.set(rspUserInfo.getWechatId());
        if (!TextUtils.isEmpty(rspUserInfo.getGuildId())) {
            union.set("公会管理");
            guildId.set(rspUserInfo.getGuildId());
        } else {
            union.set("公会入驻");
        }
        // Verify "2" shows the rating entry and the income in gold coins, with recharge hidden.
        // Any other value shows the recharge amount in diamonds, with recharge visible.
        if (rspUserInfo.getVerify().equals("2")) {
            ratingVisible.set(true);
            moneyTv.set("金币");
            money.set(AgeUtils.subZeroAndDot(rspUserInfo.getIncome()));
            rechargeVisible.set(false);
        } else {
            ratingVisible.set(false);
            moneyTv.set("钻石");
            money.set(AgeUtils.subZeroAndDot(rspUserInfo.getRecharge()));
            rechargeVisible.set(true);
        }
        // Face entry visibility comes from the stored "sex" preference, default "1", not from this
        // response's sex field.
        if (SharedPreferencesDB.getInstance(mActivity).getString("sex", "1").equals("2")) {
            FaceVisible.set(true);
        } else {
            FaceVisible.set(false);
        }
    }
}
