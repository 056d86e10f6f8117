// Stand-in for the RongCloud IMKit ConversationListAdapter (not served by any registry here): a list adapter of
// conversations, each row drawn by the conversation template registered for its type.
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;

public class ConversationListAdapter extends BaseAdapter {
    private final Context context;
    private final List<UIConversation> items = new ArrayList<>();

    public ConversationListAdapter(Context context) {
        this.context = context;
    }

    public void add(UIConversation conversation) {
        items.add(conversation);
    }

    public void clear() {
        items.clear();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public UIConversation getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows of different types come from different templates, so none is reused.
        View view = newView(context, position, parent);
        bindView(view, position, getItem(position));
        return view;
    }

    protected View newView(Context context, int position, ViewGroup group) {
        return RongIM.getConversationTemplate(getItem(position).getConversationType()).newView(context, group);
    }

    protected void bindView(View v, int position, UIConversation data) {
        if (data != null) {
            RongIM.getConversationTemplate(data.getConversationType()).bindView(v, position, data);
        }
    }
}
