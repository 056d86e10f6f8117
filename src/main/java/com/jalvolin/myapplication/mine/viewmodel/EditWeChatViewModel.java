package com.jalvolin.myapplication.mine.viewmodel;

import android.app.Activity;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.app.BaseViewModel;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.toolbar.TitleViewModel;
import com.jalvolin.myapplication.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改微信号：提交后以 "update_wechat" 发出新微信号并关闭页面
 */
public class EditWeChatViewModel extends BaseViewModel {
    private final Activity mActivity;
    private String mOldWeChat;
    public final TitleViewModel titleViewModel;
    public ObservableField<String> weChat = new ObservableField<>();

    public EditWeChatViewModel(Activity activity) {
        mActivity = activity;
        titleViewModel = new TitleViewModel(mActivity);
    }

    public void renderView(String weChat) {
        titleViewModel.title.set("微信号");
        titleViewModel.rightTextVisible.set(true);
        titleViewModel.rightText.set(mActivity.getResources().getString(R.string.commit));
        titleViewModel.onRightClickListener = v -> modify();
        mOldWeChat = weChat;
        this.weChat.set(weChat);
    }

    private void modify() {
        String newWeChat = weChat.get() == null ? "" : weChat.get().trim();
        if (TextUtils.isEmpty(newWeChat)) {
            ToastUtils.show("微信号不能为空");
            return;
        }
        // 未修改时不发送，页面保持打开
        if (!newWeChat.equals(mOldWeChat)) {
            EventBus.getDefault().post(new EventMessage<>("update_wechat", newWeChat));
            mActivity.finish();
        }
    }
}
