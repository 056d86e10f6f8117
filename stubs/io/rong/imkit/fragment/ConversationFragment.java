// Stand-in for the RongCloud IMKit ConversationFragment (not served by any registry here): the messages of the
// conversation named by the activity's rong:// URI, drawn by their templates, above the input bar (RongExtension).
package io.rong.imkit.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;
import java.util.regex.Matcher;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imkit.widget.provider.UnknownMessageItemProvider;
import io.rong.imlib.MessageStore;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

public class ConversationFragment extends Fragment {
    private final Runnable watcher = () -> {
        if (getView() != null) {
            getView().post(this::render);
        }
    };
    private Conversation.ConversationType type;
    private String targetId;
    private ScrollView scroll;
    private LinearLayout list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        // rong://<package>/conversation/<type>?targetId=..
        Uri uri = getActivity().getIntent().getData();
        type = Conversation.ConversationType.valueOfName(uri == null ? "private" : uri.getLastPathSegment());
        targetId = uri == null ? null : uri.getQueryParameter("targetId");
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        scroll = new ScrollView(context);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        RongExtension extension = new RongExtension(context);
        extension.setConversation(this, type, targetId);
        root.addView(extension, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        MessageStore.watch(watcher);
        render();
        return root;
    }

    @Override
    public void onDestroyView() {
        MessageStore.unwatch(watcher);
        super.onDestroyView();
    }

    /** Redraws the messages; what is shown counts as read. */
    private void render() {
        list.removeAllViews();
        String userId = RongIMClient.getInstance().getCurrentUserId();
        if (userId == null || targetId == null) {
            return;
        }
        RongIMClient.getInstance().clearMessagesUnreadStatus(type, targetId, null);
        List<Message> messages = MessageStore.messages(userId, type, targetId);
        for (int i = 0; i < messages.size(); i++) {
            Message message = messages.get(i);
            if (message.getContent() == null) {
                continue;
            }
            IContainerItemProvider.MessageProvider provider = RongIM.getMessageTemplate(message.getContent().getClass());
            if (provider == null && !(message.getContent() instanceof TextMessage)) {
                provider = new UnknownMessageItemProvider();
            }
            ProviderTag tag = provider == null ? null : provider.getClass().getAnnotation(ProviderTag.class);
            if (tag == null || !tag.hide()) {
                list.addView(row(list.getContext(), i, message, provider));
            }
        }
        scroll.post(() -> scroll.fullScroll(View.FOCUS_DOWN));
    }

    @SuppressWarnings("unchecked")
    private View row(Context context, int position, Message message, IContainerItemProvider.MessageProvider provider) {
        UIMessage uiMessage = UIMessage.obtain(message);
        View body;
        if (provider != null) {
            body = provider.newView(context, list);
            provider.bindView(body, position, uiMessage);
        } else {
            TextView text = new TextView(context);
            text.setText(((TextMessage) message.getContent()).getContent());
            body = text;
        }
        RongIM.ConversationClickListener listener = RongIM.getConversationClickListener();
        body.setOnClickListener(v -> {
            String link = link(message);
            if (link != null && listener != null && listener.onMessageLinkClick(context, link, message)) {
                return;
            }
            if ((listener == null || !listener.onMessageClick(context, v, message)) && provider != null) {
                provider.onItemClick(v, position, message.getContent(), uiMessage);
            }
        });
        body.setOnLongClickListener(v -> {
            if ((listener == null || !listener.onMessageLongClick(context, v, message)) && provider != null) {
                provider.onItemLongClick(v, position, message.getContent(), uiMessage);
            }
            return true;
        });

        UserInfo known = RongIM.getInstance().getUserInfo(message.getSenderUserId());
        UserInfo sender = known != null ? known : new UserInfo(message.getSenderUserId(), null, null);
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        AsyncImageView portrait = new AsyncImageView(context);
        if (sender.getPortraitUri() != null) {
            portrait.setAvatar(sender.getPortraitUri());
        }
        portrait.setOnClickListener(v -> {
            if (listener != null) {
                listener.onUserPortraitClick(context, type, sender, targetId);
            }
        });
        portrait.setOnLongClickListener(v -> listener != null && listener.onUserPortraitLongClick(context, type, sender, targetId));

        LinearLayout row = new LinearLayout(context);
        row.setPadding(16, 16, 16, 16);
        boolean sent = message.getMessageDirection() == Message.MessageDirection.SEND;
        row.setGravity(sent ? Gravity.END : Gravity.START);
        if (sent) {
            row.addView(body);
            row.addView(portrait, size, size);
        } else {
            row.addView(portrait, size, size);
            row.addView(body);
        }
        return row;
    }

    /** The first web address in a text message, or null. */
    private static String link(Message message) {
        if (message.getContent() instanceof TextMessage) {
            String text = ((TextMessage) message.getContent()).getContent();
            Matcher matcher = Patterns.WEB_URL.matcher(text == null ? "" : text);
            if (matcher.find()) {
                return matcher.group();
            }
        }
        return null;
    }
}
