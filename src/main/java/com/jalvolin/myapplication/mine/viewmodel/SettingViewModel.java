/*
 * Backs the settings screen. The constructor asks MineModel for user info, and the reply sets the
 * do-not-disturb switch and the stored "disturb" flag. Toggling the switch sends the new state
 * through switchPower, and the confirmation event then updates selected. The other handlers open
 * other settings screens, log out, or open the app's store page.
 */
package com.jalvolin.myapplication.mine.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.net.Uri;
import android.text.TextUtils;

import com.jalvolin.myapplication.app.BaseViewModel;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.app.MyApplication;
import com.jalvolin.myapplication.data.RspUserInfo;
import com.jalvolin.myapplication.mine.AboutActivity;
import com.jalvolin.myapplication.mine.AccountBindingActivity;
import com.jalvolin.myapplication.mine.ChangePasswordActivity;
import com.jalvolin.myapplication.mine.FeedbackActivity;
import com.jalvolin.myapplication.mine.model.MineModel;
import com.jalvolin.myapplication.toolbar.TitleViewModel;
import com.jalvolin.myapplication.utils.SharedPreferencesDB;
import com.jalvolin.myapplication.utils.ToastUtils;
import com.suke.widget.SwitchButton;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置
 */
public class SettingViewModel extends BaseViewModel {
    /**
     * Tag of the user-info reply this screen listens for; it differs from the tag MineViewModel
     * handles.
     */
    public static final String USER_INFO_SUCCESS = "user_info_success";
    private final Activity mActivity;
    private MineModel mineModel;
    public final TitleViewModel titleViewModel;
    public ObservableField<String> contact = new ObservableField<>();
    public ObservableBoolean channelVisible = new ObservableBoolean(false);
    /**
     * Bound to the do-not-disturb switch; true means it is on.
     */
    public ObservableBoolean selected = new ObservableBoolean(false);

    /**
     * 免打扰开关
     */
    public SwitchButton.OnCheckedChangeListener onWitchButtonChanged = new SwitchButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(SwitchButton view, boolean isChecked) {
            // Checked sends -1 and unchecked sends 1, the same values read back as status in
            // onEventMineMessage.
            mineModel.switchPower(mActivity, isChecked ? -1 : 1);
            // The preference takes the new state at once; selected changes only when
            // switch_power_success arrives.
            SharedPreferencesDB.getInstance(mActivity).setBoolean("disturb", isChecked);
        }
    };

    public SettingViewModel(Activity activity, String contactStr) {
        this.mActivity = activity;
        titleViewModel = new TitleViewModel(this.mActivity);
        mineModel = new MineModel();
        contact.set(contactStr);
        // The reply arrives as USER_INFO_SUCCESS and sets the initial switch state.
        mineModel.getUser2Info(mActivity, "home");
    }

    public void renderView() {
        titleViewModel.title.set("设置");
        // The channel entry shows only if the "verify" preference is true, which defaults to
        // false.
        boolean isVerify = SharedPreferencesDB.getInstance(mActivity).getBoolean("verify", false);
        channelVisible.set(isVerify);
    }

    public void onChangePwd() {
        Intent intent = new Intent(mActivity, ChangePasswordActivity.class);
        mActivity.startActivity(intent);
    }

    public void onAccountBinding() {
        Intent intent = new Intent(mActivity, AccountBindingActivity.class);
        mActivity.startActivity(intent);
    }

    public void onLogoutClick() {
        mineModel.logout(mActivity);
    }

    /**
     * 去市场评分
     */
    public void onMarkClick() {
        Uri uri = Uri.parse("market://details?id=" + MyApplication.getContext().getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // If no store app can handle the market link, startActivity throws and a thank-you toast
        // is shown instead.
        try {
            mActivity.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.show("感谢您的支持(*^__^*)");
            e.printStackTrace();
        }
    }

    public void onFeedbackClick() {
        Intent intent = new Intent(mActivity, FeedbackActivity.class);
        mActivity.startActivity(intent);
    }

    public void onAboutClick() {
        Intent intent = new Intent(mActivity, AboutActivity.class);
        mActivity.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMineMessage(EventMessage eventMessage) {
        switch (eventMessage.getTag()) {
            case "switch_power_success":
                String status = (String) eventMessage.getObj();
                // Status "1" turns selected off; any other value, such as "-1", turns it on.
                if (status.equals("1")) {
                    selected.set(false);
                } else {
                    selected.set(true);
                }
                break;
            case USER_INFO_SUCCESS:
                RspUserInfo rspUserInfo = (RspUserInfo) eventMessage.getObj();
                // An empty status leaves selected as it was, and its current value is still
                // written to the preference.
                if (!TextUtils.isEmpty(rspUserInfo.getStatus())) {
                    selected.set(rspUserInfo.getStatus().equals("-1") ? true : false);
                }
                SharedPreferencesDB.getInstance(mActivity).setBoolean("disturb", selected.get());
                break;
        }
    }
}
