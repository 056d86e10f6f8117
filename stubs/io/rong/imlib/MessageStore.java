// Stand-in piece with no RongCloud counterpart: the process-wide IM server behind every RongIMClient. It keeps each
// user's conversations, counts unread messages, and hands each message to the addressee's client when connected.
// Tests send as another user with deliver(...), read a user's conversation with messages(...), and start clean with reset().
package io.rong.imlib;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

public final class MessageStore {
    private static final Map<String, Class<? extends MessageContent>> TYPES = new HashMap<>();
    // Key: owner, conversation type and target joined by '\n'; messages oldest first.
    private static final Map<String, List<Message>> MESSAGES = new LinkedHashMap<>();
    private static final Map<String, Integer> UNREAD = new HashMap<>();
    private static final Map<String, RongIMClient> ONLINE = new HashMap<>();
    private static final List<Runnable> WATCHERS = new CopyOnWriteArrayList<>();
    private static int lastId;

    static {
        register(TextMessage.class);
    }

    private MessageStore() {
    }

    /** Lets received messages of this type decode to its class. */
    public static synchronized void register(Class<? extends MessageContent> type) {
        TYPES.put(type.getAnnotation(MessageTag.class).value(), type);
    }

    /** Sends content from senderId to userId, as the sender's client would. */
    public static void deliver(String senderId, String userId, Conversation.ConversationType type, MessageContent content) {
        send(senderId, Message.obtain(userId, type, content));
    }

    /** The messages that ownerId has in the conversation, oldest first. */
    public static synchronized List<Message> messages(String ownerId, Conversation.ConversationType type, String targetId) {
        List<Message> list = MESSAGES.get(key(ownerId, type, targetId));
        return list == null ? new ArrayList<Message>() : new ArrayList<>(list);
    }

    /** Runs the watcher after every change of any conversation (from the thread that made it). */
    public static void watch(Runnable watcher) {
        WATCHERS.add(watcher);
    }

    public static void unwatch(Runnable watcher) {
        WATCHERS.remove(watcher);
    }

    /** Forgets all messages and watchers and leaves every client disconnected (without telling its listeners). */
    public static synchronized void reset() {
        for (RongIMClient client : ONLINE.values()) {
            client.forget();
        }
        MESSAGES.clear();
        UNREAD.clear();
        ONLINE.clear();
        WATCHERS.clear();
        lastId = 0;
    }

    /** Fills in the sender's side of the message, stores both sides and hands the copy to the addressee. */
    static void send(String senderId, Message message) {
        MessageTag tag = message.getContent().getClass().getAnnotation(MessageTag.class);
        Message copy;
        RongIMClient receiver;
        synchronized (MessageStore.class) {
            long now = System.currentTimeMillis();
            message.setSenderUserId(senderId);
            message.setMessageDirection(Message.MessageDirection.SEND);
            message.setSentTime(now);
            message.setObjectName(tag.value());
            // The addressee gets what the wire would carry: the encoded bytes, decoded by the registered class.
            copy = Message.obtain(senderId, message.getConversationType(), decode(tag.value(), message.getContent().encode()));
            copy.setSenderUserId(senderId);
            copy.setMessageDirection(Message.MessageDirection.RECEIVE);
            copy.setSentTime(now);
            copy.setObjectName(tag.value());
            if ((tag.flag() & MessageTag.ISPERSISTED) != 0) {
                message.setMessageId(++lastId);
                add(key(senderId, message.getConversationType(), message.getTargetId()), message);
                copy.setMessageId(++lastId);
                String key = key(message.getTargetId(), copy.getConversationType(), senderId);
                add(key, copy);
                if ((tag.flag() & MessageTag.ISCOUNTED) != 0) {
                    Integer unread = UNREAD.get(key);
                    UNREAD.put(key, unread == null ? 1 : unread + 1);
                }
            }
            receiver = ONLINE.get(message.getTargetId());
        }
        if (receiver != null) {
            receiver.received(copy);
        }
        changed();
    }

    static synchronized List<Conversation> conversations(String ownerId) {
        List<Conversation> list = new ArrayList<>();
        for (Map.Entry<String, List<Message>> entry : MESSAGES.entrySet()) {
            String[] parts = entry.getKey().split("\n", 3);
            List<Message> messages = entry.getValue();
            if (parts[0].equals(ownerId) && !messages.isEmpty()) {
                Integer unread = UNREAD.get(entry.getKey());
                list.add(new Conversation(Conversation.ConversationType.valueOfName(parts[1]), parts[2],
                        messages.get(messages.size() - 1), unread == null ? 0 : unread));
            }
        }
        Collections.sort(list, (a, b) -> Long.compare(b.getSentTime(), a.getSentTime()));
        return list;
    }

    static void clearUnread(String ownerId, Conversation.ConversationType type, String targetId) {
        Integer unread;
        synchronized (MessageStore.class) {
            unread = UNREAD.remove(key(ownerId, type, targetId));
        }
        if (unread != null && unread > 0) {
            changed();
        }
    }

    /** The client now holds userId; another client holding it is kicked off. */
    static void online(String userId, RongIMClient client) {
        RongIMClient old;
        synchronized (MessageStore.class) {
            ONLINE.values().remove(client);
            old = ONLINE.put(userId, client);
        }
        if (old != null && old != client) {
            old.kicked();
        }
    }

    static synchronized void offline(String userId, RongIMClient client) {
        ONLINE.remove(userId, client);
    }

    private static void add(String key, Message message) {
        List<Message> list = MESSAGES.get(key);
        if (list == null) {
            list = new ArrayList<>();
            MESSAGES.put(key, list);
        }
        list.add(message);
    }

    private static MessageContent decode(String objectName, byte[] data) {
        Class<? extends MessageContent> type = TYPES.get(objectName);
        if (type == null) {
            return null;
        }
        try {
            Constructor<? extends MessageContent> constructor = type.getDeclaredConstructor(byte[].class);
            constructor.setAccessible(true);
            return constructor.newInstance((Object) data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(objectName, e);
        }
    }

    private static String key(String ownerId, Conversation.ConversationType type, String targetId) {
        return ownerId + "\n" + type.getName() + "\n" + targetId;
    }

    private static void changed() {
        for (Runnable watcher : WATCHERS) {
            watcher.run();
        }
    }
}
