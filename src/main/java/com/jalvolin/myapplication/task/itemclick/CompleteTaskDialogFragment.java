package com.jalvolin.myapplication.task.itemclick;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvolin.myapplication.databinding.FragmentCompleteTaskBinding;
import com.jalvolin.myapplication.message.TaskMessageContent;
import com.jalvolin.myapplication.utils.ToastUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/**
 * 完成任务确认：参数 "oppositeId"、"content"（任务内容）。确认后给对方发送"已完成"的任务消息。
 */
public class CompleteTaskDialogFragment extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentCompleteTaskBinding binding = FragmentCompleteTaskBinding.inflate(inflater, container, false);
        Bundle bundle = getArguments();
        final String oppositeId = bundle == null ? null : bundle.getString("oppositeId");
        final String content = bundle == null ? null : bundle.getString("content");
        binding.content.setText(String.format("确认已完成任务：%s", content == null ? "" : content));
        binding.cancel.setOnClickListener(v -> dismiss());
        binding.confirm.setOnClickListener(v -> {
            sendComplete(oppositeId, content);
            dismiss();
        });
        return binding.getRoot();
    }

    private void sendComplete(String oppositeId, String content) {
        TaskMessageContent taskMessage = TaskMessageContent.obtain(null, content, TaskMessageContent.COMPLETE);
        Message message = Message.obtain(oppositeId, Conversation.ConversationType.PRIVATE, taskMessage);
        RongIM.getInstance().sendMessage(message, "任务", "task", new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
                ToastUtils.show("任务已完成");
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                ToastUtils.show("发送失败");
            }
        });
    }
}
