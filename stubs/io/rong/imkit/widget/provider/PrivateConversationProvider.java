// Stand-in for the RongCloud IMKit PrivateConversationProvider (not served by any registry here): a conversation
// list row with portrait, name, latest message and unread count; also used for types with no template.
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.ConversationProviderTag;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

@ConversationProviderTag(conversationType = "private", portraitPosition = 1)
public class PrivateConversationProvider implements IContainerItemProvider.ConversationProvider<UIConversation> {

    private static class ViewHolder {
        AsyncImageView portrait;
        TextView title;
        TextView content;
        TextView unread;
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        ViewHolder holder = new ViewHolder();
        LinearLayout row = new LinearLayout(context);
        row.setPadding(24, 16, 24, 16);
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        holder.portrait = new AsyncImageView(context);
        row.addView(holder.portrait, size, size);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(24, 0, 24, 0);
        holder.title = new TextView(context);
        holder.content = new TextView(context);
        holder.content.setSingleLine(true);
        texts.addView(holder.title);
        texts.addView(holder.content);
        row.addView(texts, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        holder.unread = new TextView(context);
        row.addView(holder.unread);
        row.setTag(holder);
        return row;
    }

    @Override
    public void bindView(View view, int position, UIConversation data) {
        ViewHolder holder = (ViewHolder) view.getTag();
        String targetId = data.getConversationTargetId();
        UserInfo user = RongIM.getInstance().getUserInfo(targetId);
        holder.title.setText(user != null && user.getName() != null ? user.getName() : targetId);
        if (user != null && user.getPortraitUri() != null) {
            holder.portrait.setAvatar(user.getPortraitUri());
        }
        holder.content.setText(summary(view.getContext(), data.getMessageContent()));
        int unread = data.getUnReadMessageCount();
        UIConversation.UnreadRemindType type = data.getUnReadType();
        holder.unread.setVisibility(unread == 0 || type == UIConversation.UnreadRemindType.NO_REMIND ? View.GONE : View.VISIBLE);
        holder.unread.setText(type == UIConversation.UnreadRemindType.REMIND_ONLY ? "●" : String.valueOf(unread));
    }

    /** The text of a text message, else the summary of the content's message template. */
    @SuppressWarnings("unchecked")
    private CharSequence summary(Context context, MessageContent content) {
        if (content instanceof TextMessage) {
            return ((TextMessage) content).getContent();
        }
        IContainerItemProvider.MessageProvider provider = content == null ? null : RongIM.getMessageTemplate(content.getClass());
        CharSequence summary = provider == null ? null : provider.getContentSummary(context, content);
        return summary == null ? "" : summary;
    }
}
