/*
 * Renders CameraMessageContent items in the chat list as one line of text saying whether the
 * camera was turned off or on. newView inflates the row and stores a ViewHolder in the view's tag.
 * bindView reads that tag back, so it depends on views produced by newView. The provider returns
 * no content summary and does nothing on item click.
 */
package com.jalvolin.myapplication.message.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.message.CameraMessageContent;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

@ProviderTag(messageContent = CameraMessageContent.class, showReadState = true)
public class CameraMessageProvider extends IContainerItemProvider.MessageProvider<CameraMessageContent> {

  private static class ViewHolder {

    TextView message;
  }

  @Override
  public void bindView(View view, int i, CameraMessageContent cameraMessageContent, UIMessage uiMessage) {

    ViewHolder holder = (ViewHolder) view.getTag();


    // Only the exact state "close" selects the text for turning the camera off. Every other state
    // value selects the text for turning it on.
    if (cameraMessageContent.getState().equals("close")) {
      holder.message.setText("关闭摄像头");
    }else {
      holder.message.setText("开启摄像头");
    }
  }

  @Override
  public Spannable getContentSummary(CameraMessageContent PermissionMessageContent) {
    return null;
  }

  @Override
  public void onItemClick(View view, int i, CameraMessageContent cameraMessageContent,
      UIMessage uiMessage) {
  }

  @Override
  public View newView(Context context, ViewGroup viewGroup) {
    // The row is inflated without a parent view, and the list that displays it attaches it later.
    View view = LayoutInflater.from(context).inflate(R.layout.rc_item_camera_message, null);

    ViewHolder holder = new ViewHolder();
    holder.message=(TextView)view.findViewById(R.id.item_name_conversation);

    view.setTag(holder);

    return view;
  }
}
