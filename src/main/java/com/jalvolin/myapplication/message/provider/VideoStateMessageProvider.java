/*
 * Shows a VideoStateMessageContent as one line of call-status text in the shared camera-message
 * layout. newView inflates the row and stores a ViewHolder with the TextView as the view's tag.
 * bindView uses the message's type and state to choose the text.
 */
package com.jalvolin.myapplication.message.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.message.VideoStateMessageContent;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

@ProviderTag(messageContent = VideoStateMessageContent.class, showReadState = true)
public class VideoStateMessageProvider extends IContainerItemProvider.MessageProvider<VideoStateMessageContent> {

    private static class ViewHolder {
        TextView message;
    }

    @Override
    public void onItemClick(View view, int position, VideoStateMessageContent content, UIMessage message) {

    }

    @Override
    public Spannable getContentSummary(VideoStateMessageContent location) {
        return null;
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.rc_item_camera_message, null);
        ViewHolder holder = new ViewHolder();
        holder.message = (TextView) view.findViewById(R.id.item_name_conversation);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, int position, VideoStateMessageContent content, UIMessage message) {
        ViewHolder holder = (ViewHolder) view.getTag();
        String data = content.getState();
        // type must be non-null. Only "video" selects the video word; any other type selects the
        // voice word, which is used only by the invitation text below.
        String s = content.getType().equals("video") ? "视频" : "语音";
        // The switch on a String throws NullPointerException when state is null. Any state other
        // than "0" to "3" sets no text, so the row keeps whatever text it already had.
        switch (data) {
            // State "0" is an invitation, and its text includes the call kind; for example, type
            // "video" puts the video word into the sentence.
            case "0":
                holder.message.setText("邀请你" + s + "聊天");
                break;
            case "1":
                holder.message.setText("已接听");
                break;
            case "2":
                holder.message.setText("已取消");
                break;
            case "3":
                holder.message.setText("通话结束");
                break;
        }
    }

}
