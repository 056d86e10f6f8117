// Stand-in for the RongCloud IMKit RongIM class (not served by any registry here): the kit over the in-process
// RongIMClient, with the message and conversation templates, the user info cache and the send listener.
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.rong.imkit.model.ConversationProviderTag;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imkit.widget.provider.PrivateConversationProvider;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.MessageStore;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();
    private static final Map<Class<?>, IContainerItemProvider.MessageProvider> MESSAGE_TEMPLATES = new HashMap<>();
    private static final Map<String, IContainerItemProvider.ConversationProvider<UIConversation>> CONVERSATION_TEMPLATES = new HashMap<>();
    private static final Map<String, UserInfo> USERS = new HashMap<>();
    private static UserInfoProvider userInfoProvider;
    private static boolean cacheUserInfo;
    private static ConversationClickListener conversationClickListener;
    private static RongIMClient.OnReceiveMessageListener receiveListener;

    private OnSendMessageListener sendMessageListener;
    private UserInfo currentUserInfo;
    private boolean attachUserInfo;

    static {
        // Received messages bring their sender's info into the cache before the app's listener sees them.
        RongIMClient.setOnReceiveMessageListener((message, left) -> {
            MessageContent content = message.getContent();
            if (content != null && content.getUserInfo() != null) {
                USERS.put(content.getUserInfo().getUserId(), content.getUserInfo());
            }
            return receiveListener != null && receiveListener.onReceived(message, left);
        });
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /** The in-process IM needs no set-up. */
    public static void init(Context context) {
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.getInstance().connect(token, callback);
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        MessageStore.register(type);
    }

    public static void registerMessageTemplate(IContainerItemProvider.MessageProvider provider) {
        MESSAGE_TEMPLATES.put(provider.getClass().getAnnotation(ProviderTag.class).messageContent(), provider);
    }

    public void registerConversationTemplate(IContainerItemProvider.ConversationProvider<UIConversation> provider) {
        CONVERSATION_TEMPLATES.put(provider.getClass().getAnnotation(ConversationProviderTag.class).conversationType(), provider);
    }

    /** The template registered for the content class, or null. */
    public static IContainerItemProvider.MessageProvider getMessageTemplate(Class<?> contentType) {
        return MESSAGE_TEMPLATES.get(contentType);
    }

    public static IContainerItemProvider.ConversationProvider<UIConversation> getConversationTemplate(Conversation.ConversationType type) {
        IContainerItemProvider.ConversationProvider<UIConversation> provider = CONVERSATION_TEMPLATES.get(type.getName());
        return provider != null ? provider : new PrivateConversationProvider();
    }

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        RongIMClient.setConnectionStatusListener(listener);
    }

    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        receiveListener = listener;
    }

    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        userInfoProvider = provider;
        cacheUserInfo = isCacheUserInfo;
    }

    public static void setConversationClickListener(ConversationClickListener listener) {
        conversationClickListener = listener;
    }

    public static ConversationClickListener getConversationClickListener() {
        return conversationClickListener;
    }

    /** From the cache, else from the app's provider. */
    public UserInfo getUserInfo(String userId) {
        UserInfo info = USERS.get(userId);
        if (info == null && userInfoProvider != null) {
            info = userInfoProvider.getUserInfo(userId);
            if (info != null && cacheUserInfo) {
                USERS.put(info.getUserId(), info);
            }
        }
        return info;
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        USERS.put(userInfo.getUserId(), userInfo);
    }

    public void setCurrentUserInfo(UserInfo userInfo) {
        currentUserInfo = userInfo;
        refreshUserInfoCache(userInfo);
    }

    /** When set, each sent message carries the current user's info. */
    public void setMessageAttachedUserInfo(boolean attach) {
        attachUserInfo = attach;
    }

    public void setSendMessageListener(OnSendMessageListener listener) {
        sendMessageListener = listener;
    }

    /** Opens the app's conversation screen: rong://<package>/conversation/private?targetId=..&title=.. */
    public void startPrivateChat(Context context, String targetId, String title) {
        Uri uri = Uri.parse("rong://" + context.getPackageName()).buildUpon()
                .appendPath("conversation").appendPath(Conversation.ConversationType.PRIVATE.getName())
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title == null ? "" : title).build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).setPackage(context.getPackageName());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The send listener may change or stop (null) the message first; it hears onSent afterwards. */
    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        OnSendMessageListener listener = sendMessageListener;
        Message toSend = listener == null ? message : listener.onSend(message);
        if (toSend == null) {
            return;
        }
        if (attachUserInfo && currentUserInfo != null) {
            toSend.getContent().setUserInfo(currentUserInfo);
        }
        boolean connected = RongIMClient.getInstance().getCurrentUserId() != null;
        RongIMClient.getInstance().sendMessage(toSend, pushContent, pushData, callback);
        if (listener != null) {
            listener.onSent(toSend, connected ? null : SentMessageErrorCode.UNKNOWN);
        }
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().clearMessagesUnreadStatus(type, targetId, callback);
    }

    public void getConversationList(RongIMClient.ResultCallback<List<Conversation>> callback) {
        RongIMClient.getInstance().getConversationList(callback);
    }

    public void disconnect() {
        RongIMClient.getInstance().disconnect();
    }

    public void logout() {
        RongIMClient.getInstance().logout();
    }

    public enum SentMessageErrorCode {
        UNKNOWN
    }

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public interface OnSendMessageListener {
        /** Returns the message to send, or null to send nothing. */
        Message onSend(Message message);

        boolean onSent(Message message, SentMessageErrorCode errorCode);
    }

    public interface ConversationClickListener {
        boolean onUserPortraitClick(Context context, Conversation.ConversationType type, UserInfo userInfo, String targetId);

        boolean onUserPortraitLongClick(Context context, Conversation.ConversationType type, UserInfo userInfo, String targetId);

        boolean onMessageClick(Context context, View view, Message message);

        boolean onMessageLinkClick(Context context, String link, Message message);

        boolean onMessageLongClick(Context context, View view, Message message);
    }
}
