package com.jalvolin.myapplication.task.itemclick;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvolin.myapplication.VideoTalk.VideoTalkActivity;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.data.ImUserInfoPrice;
import com.jalvolin.myapplication.databinding.FragmentLaunchTaskBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * 发起任务确认：参数 "TaskBean"、"oppositeId"。确认后发送 "function_list_order"，
 * 由通话页下单并把任务发给对方。关闭时清除 VideoTalkActivity.mIsTaskBeing。
 */
public class LaunchTaskDialogFragment extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentLaunchTaskBinding binding = FragmentLaunchTaskBinding.inflate(inflater, container, false);
        Bundle bundle = getArguments();
        final ImUserInfoPrice.TaskBean taskBean = bundle == null ? null : (ImUserInfoPrice.TaskBean) bundle.getSerializable("TaskBean");
        if (taskBean != null) {
            binding.content.setText(String.format("发起任务：%s（%s钻石）", taskBean.getTitle(), taskBean.getPrice()));
        }
        binding.cancel.setOnClickListener(v -> dismiss());
        binding.confirm.setOnClickListener(v -> {
            if (taskBean != null) {
                EventBus.getDefault().post(new EventMessage<>("function_list_order", taskBean));
            }
            dismiss();
        });
        return binding.getRoot();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        VideoTalkActivity.mIsTaskBeing = false;
    }
}
