package com.jalvolin.myapplication.mine.viewmodel;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.app.BaseViewModel;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.toolbar.TitleViewModel;
import com.jalvolin.myapplication.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改昵称：提交后以 "update_nick_name" 发出新昵称并关闭页面
 */
public class EditNickNameViewModel extends BaseViewModel {
    private final Activity mActivity;
    private String mOldNickName;
    public final TitleViewModel titleViewModel;
    public ObservableField<String> nickName = new ObservableField<>();
    // 输入框不为空时才可提交
    public ObservableBoolean click = new ObservableBoolean(false);

    public EditNickNameViewModel(Activity activity) {
        mActivity = activity;
        titleViewModel = new TitleViewModel(mActivity);
    }

    public void renderView(String nickName) {
        titleViewModel.title.set("昵称");
        titleViewModel.rightTextVisible.set(true);
        titleViewModel.rightText.set(mActivity.getResources().getString(R.string.commit));
        titleViewModel.onRightClickListener = v -> modify();
        mOldNickName = nickName;
        this.nickName.set(nickName);
        click.set(!TextUtils.isEmpty(nickName));
    }

    private void modify() {
        String newNickName = nickName.get() == null ? "" : nickName.get().trim();
        if (!click.get() || TextUtils.isEmpty(newNickName)) {
            ToastUtils.show("昵称不能为空");
            return;
        }
        // 未修改时不发送，页面保持打开
        if (!newNickName.equals(mOldNickName)) {
            EventBus.getDefault().post(new EventMessage<>("update_nick_name", newNickName));
            mActivity.finish();
        }
    }
}
