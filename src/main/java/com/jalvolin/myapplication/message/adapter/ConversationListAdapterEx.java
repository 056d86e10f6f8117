/*
 * Sets the unread type of each discussion conversation to REMIND_ONLY before the library's
 * bindView draws the row. View creation and all other conversation types keep the superclass
 * behaviour.
 */
package com.jalvolin.myapplication.message.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.model.Conversation;

public class ConversationListAdapterEx extends ConversationListAdapter {

    public ConversationListAdapterEx(Context context) {
        super(context);
    }

    @Override
    protected View newView(Context context, int position, ViewGroup group) {
        return super.newView(context, position, group);
    }

    @Override
    protected void bindView(View v, int position, UIConversation data) {
        // A null item skips the change and still goes to super.bindView. The type is written onto
        // the UIConversation itself, so it stays on that object after this call.
        if(data!=null) {
            if(data.getConversationType().equals(Conversation.ConversationType.DISCUSSION)){
                data.setUnreadType(UIConversation.UnreadRemindType.REMIND_ONLY);
            }
        }
        super.bindView(v, position, data);
    }
}
