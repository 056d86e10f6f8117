/*
 * Holds the system conversation screen's state: a title view model and an observable message list
 * that the activity listens to. renderView sets the title and requests, through RongIMClient, at
 * most 10 of the latest messages of the SYSTEM conversation with target id "-1". A successful,
 * non-empty result replaces the list's contents.
 */
package com.jalvolin.myapplication.message.system.viewmodel;

import android.app.Activity;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.util.Log;

import com.jalvolin.myapplication.toolbar.TitleViewModel;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.List;

public class SystemConversationViewModel {

    private final Activity mActivity;

    private static final String TAG = "SystemConversation";

    public final TitleViewModel titleViewModel;

    public ObservableList<Message> mData= new ObservableArrayList<>();

    public SystemConversationViewModel(Activity activity) {
        this.mActivity = activity;
        titleViewModel = new TitleViewModel(mActivity);
    }

    public void renderView() {
        titleViewModel.title.set("系统消息");
        initConversationData();
    }

    private void initConversationData(){
        RongIMClient.ResultCallback<List<Message>> resultCallback = new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {

                // An empty result leaves the existing list untouched. Otherwise the list is
                // cleared and refilled one message at a time, so listeners get one removal event
                // and then one insertion event per message.
                if (messages.size() > 0){
                    mData.clear();
                    for (Message message:messages){
                        mData.add(message);
                    }

                }

            }


            @Override
            public void onError(RongIMClient.ErrorCode e) {
                // Failures are only logged; the list keeps whatever it held before.
                String log = "resultCallback onError. message:" + e.getMessage();
                Log.i(TAG, log);
            }
        };
        String targetId = "-1";
        // The count of 10 caps how many messages the screen can show.
        RongIMClient.getInstance().getLatestMessages(Conversation.ConversationType.SYSTEM,
                targetId, 10, resultCallback);
    }

}
