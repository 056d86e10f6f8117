/*
 * Backs the incoming-call screen. initData asks the model for the caller's profile, and the reply
 * arrives later as an EventBus event that fills the bound avatar and name fields. The hang-up
 * button closes the activity. The answer button shows a recharge dialog whose confirm opens
 * RechargeActivity and closes this screen.
 */
package com.jalvolin.myapplication.harass.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;

import com.jalvolin.myapplication.app.BaseViewModel;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.data.ImUserInfoPrice;
import com.jalvolin.myapplication.harass.model.CallHarassModel;
import com.jalvolin.myapplication.utils.DialogUtils;
import com.jalvolin.myapplication.wallet.RechargeActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CallHarassViewModel extends BaseViewModel {
    private final Activity mActivity;
    private final CallHarassModel mModel;
    public ObservableField<String> avatar = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();

    public CallHarassViewModel(Activity activity) {
        mActivity = activity;
        mModel = new CallHarassModel();
    }

    public void initData(String oppositeId) {
        mModel.getAnchorData(mActivity, oppositeId);
    }

    /**
     * Runs on the main thread, so setting the observable fields can update the bound views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCallHarassMessage(EventMessage<ImUserInfoPrice> event) {
        // Other EventMessage posts reach this method too, so the tag picks out the model's profile
        // reply.
        if (event.getTag().equals(CallHarassModel.MESSAGE_CALL_HARASS)) {
            renderView(event.getObj());
        }
    }

    private void renderView(ImUserInfoPrice bean) {
        avatar.set(bean.getAvatar());
        name.set(bean.getNickName());
    }

    public void onHangUpClick() {
        mActivity.finish();
    }

    /**
     * Answering shows the recharge prompt each time; the screen closes only when the prompt is
     * confirmed.
     */
    public void onAnswerClick() {
        DialogUtils.showRechargeDialog(mActivity, "钻石不足，请先充值", new DialogUtils.ActionClickListener() {
            @Override
            public void ensureClick() {
                Intent intent = new Intent(mActivity, RechargeActivity.class);
                mActivity.startActivity(intent);
                mActivity.finish();
            }
        });
    }
}
