package com.jalvolin.myapplication.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.message.activity.UserRecommendationMessageActivity;
import com.jalvolin.myapplication.message.adapter.ConversationListAdapterEx;
import com.jalvolin.myapplication.message.system.SystemConversationActivity;

import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息页：系统消息（SYSTEM "-1"）、用户推荐（SYSTEM "-2"）两个入口和私聊会话列表。
 * 每次回到本页或收到 "RongRefreshMessage" 时刷新，并用 "message_prompt" 通知底部红点。
 */
public class MessageFragment extends Fragment {

    private static final String SYSTEM_TARGET_ID = "-1";
    private static final String RECOMMEND_TARGET_ID = "-2";

    private ConversationListAdapterEx mAdapter;
    private TextView mSystemUnread;
    private TextView mRecommendUnread;
    private TextView mEmpty;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message_list, container, false);
        mSystemUnread = view.findViewById(R.id.message_system_unread_tv);
        mRecommendUnread = view.findViewById(R.id.message_recommend_unread_tv);
        mEmpty = view.findViewById(R.id.message_empty_tv);
        view.findViewById(R.id.message_system_ll).setOnClickListener(v ->
                startActivity(new Intent(getActivity(), SystemConversationActivity.class)));
        view.findViewById(R.id.message_recommend_ll).setOnClickListener(v ->
                startActivity(new Intent(getActivity(), UserRecommendationMessageActivity.class)));

        ListView listView = view.findViewById(R.id.message_conversation_list);
        mAdapter = new ConversationListAdapterEx(getActivity());
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener((parent, itemView, position, id) -> {
            UIConversation conversation = mAdapter.getItem(position);
            String targetId = conversation.getConversationTargetId();
            UserInfo userInfo = RongIM.getInstance().getUserInfo(targetId);
            String title = userInfo != null && userInfo.getName() != null ? userInfo.getName() : targetId;
            RongIM.getInstance().startPrivateChat(getActivity(), targetId, title);
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(EventMessage eventMessage) {
        if ("RongRefreshMessage".equals(eventMessage.getTag())) {
            refresh();
        }
    }

    private void refresh() {
        if (mAdapter == null) {
            return;
        }
        RongIM.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                show(conversations);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                show(null);
            }
        });
    }

    private void show(List<Conversation> conversations) {
        if (mAdapter == null) {
            return;
        }
        int systemUnread = 0;
        int recommendUnread = 0;
        int total = 0;
        mAdapter.clear();
        if (conversations != null) {
            for (Conversation conversation : conversations) {
                int unread = conversation.getUnreadMessageCount();
                total += unread;
                if (conversation.getConversationType() == Conversation.ConversationType.SYSTEM) {
                    if (SYSTEM_TARGET_ID.equals(conversation.getTargetId())) {
                        systemUnread += unread;
                    } else if (RECOMMEND_TARGET_ID.equals(conversation.getTargetId())) {
                        recommendUnread += unread;
                    }
                } else {
                    mAdapter.add(UIConversation.obtain(conversation));
                }
            }
        }
        mAdapter.notifyDataSetChanged();
        showUnread(mSystemUnread, systemUnread);
        showUnread(mRecommendUnread, recommendUnread);
        mEmpty.setVisibility(mAdapter.getCount() == 0 ? View.VISIBLE : View.GONE);
        EventBus.getDefault().post(new EventMessage<>("message_prompt", total > 0));
    }

    private void showUnread(TextView textView, int unread) {
        textView.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        textView.setText(String.valueOf(unread));
    }
}
