// Stand-in for the RongCloud IMLib RongIMClient (not served by any registry here): an IM client of this process,
// talking to the in-process MessageStore. getInstance() is the app's client; a test may create another one with
// new RongIMClient() to act as the other side (connecting it as the same user kicks the first one off).
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.BackendServer;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();

    private String currentUserId;
    private OnReceiveMessageListener receiveListener;
    private ConnectionStatusListener statusListener;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        INSTANCE.receiveListener = listener;
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        INSTANCE.statusListener = listener;
    }

    /** The listeners of a client other than getInstance(). */
    public void setListeners(OnReceiveMessageListener receive, ConnectionStatusListener status) {
        receiveListener = receive;
        statusListener = status;
    }

    /** Connects with a token the backend issued; a token it does not know is incorrect. */
    public void connect(String token, ConnectCallback callback) {
        String userId = token == null ? null : BackendServer.userOfToken(token);
        if (userId == null) {
            callback.onTokenIncorrect();
            return;
        }
        currentUserId = userId;
        MessageStore.online(userId, this);
        changed(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        callback.onSuccess(userId);
    }

    public void disconnect() {
        if (currentUserId != null) {
            MessageStore.offline(currentUserId, this);
            currentUserId = null;
            changed(ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
        }
    }

    public void logout() {
        disconnect();
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    void forget() {
        currentUserId = null;
    }

    void kicked() {
        currentUserId = null;
        changed(ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT);
    }

    void received(Message message) {
        if (receiveListener != null) {
            receiveListener.onReceived(message, 0);
        }
    }

    private void changed(ConnectionStatusListener.ConnectionStatus status) {
        if (statusListener != null) {
            statusListener.onChanged(status);
        }
    }

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        if (currentUserId == null) {
            if (callback != null) {
                callback.onError(message, ErrorCode.NOT_CONNECTED);
            }
            return;
        }
        MessageStore.send(currentUserId, message);
        if (callback != null) {
            callback.onAttached(message);
            callback.onSuccess(message);
        }
    }

    public void getConversationList(ResultCallback<List<Conversation>> callback) {
        if (currentUserId == null) {
            callback.onError(ErrorCode.NOT_CONNECTED);
        } else {
            callback.onSuccess(MessageStore.conversations(currentUserId));
        }
    }

    /** Newest first, at most count; answered later on the main thread, as the SDK's database read is. */
    public void getLatestMessages(Conversation.ConversationType type, String targetId, int count, ResultCallback<List<Message>> callback) {
        String userId = currentUserId;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (userId == null) {
                callback.onError(ErrorCode.NOT_CONNECTED);
                return;
            }
            List<Message> messages = MessageStore.messages(userId, type, targetId);
            Collections.reverse(messages);
            callback.onSuccess(new ArrayList<>(messages.subList(0, Math.min(count, messages.size()))));
        });
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        if (currentUserId == null) {
            if (callback != null) {
                callback.onError(ErrorCode.NOT_CONNECTED);
            }
            return;
        }
        MessageStore.clearUnread(currentUserId, type, targetId);
        if (callback != null) {
            callback.onSuccess(true);
        }
    }

    public enum ErrorCode {
        NOT_CONNECTED("not connected");

        private final String message;

        ErrorCode(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback extends ResultCallback<String> {
        public abstract void onTokenIncorrect();
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            CONNECTED, CONNECTING, DISCONNECTED, NETWORK_UNAVAILABLE, KICKED_OFFLINE_BY_OTHER_CLIENT
        }

        void onChanged(ConnectionStatus status);
    }
}
