/*
 * Shows an UpVideoMessageContent as a single line of text in the camera-message layout. newView
 * inflates the row and keeps its TextView in a ViewHolder stored as the view's tag. bindView reads
 * that holder back and writes a status line based on the message state.
 */
package com.jalvolin.myapplication.message.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.message.UpVideoMessageContent;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

@ProviderTag(messageContent = UpVideoMessageContent.class, showReadState = true)
public class UpVideoMessageProvider extends IContainerItemProvider.MessageProvider<UpVideoMessageContent> {

    private static class ViewHolder {
        TextView message;
    }

    @Override
    public void onItemClick(View view, int position, UpVideoMessageContent content, UIMessage message) {

    }

    @Override
    public Spannable getContentSummary(UpVideoMessageContent location) {
        return null;
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        // Inflated with a null parent; the same layout is used by the video state provider.
        View view = LayoutInflater.from(context).inflate(R.layout.rc_item_camera_message, null);
        ViewHolder holder = new ViewHolder();
        holder.message = (TextView) view.findViewById(R.id.item_name_conversation);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, int position, UpVideoMessageContent content, UIMessage message) {
        ViewHolder holder = (ViewHolder) view.getTag();
        String state = content.getState();
        // state must be non-null, since equals is called on it. Only "refuse" gives the refused
        // text; every other value, including an empty string, gives the accepted text.
        if (state.equals("refuse")) {
            holder.message.setText("已拒绝");
        } else {
            holder.message.setText("已接受");
        }
    }

}
