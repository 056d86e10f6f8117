/*
 * Binds VideoPlayActivity's player view by id and sends clicks on the back control to the
 * activity's back method. unbind clears the player field and the back listener, and a second call
 * throws IllegalStateException.
 */
package com.jalvolin.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.jalvolin.myapplication.R;

public class VideoPlayActivity_ViewBinding implements Unbinder {
  private VideoPlayActivity target;

  private View videoPlayBackView;

  @UiThread
  public VideoPlayActivity_ViewBinding(VideoPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlayActivity_ViewBinding(final VideoPlayActivity target, View source) {
    this.target = target;

    View view;
    target.video = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'video'", JzvdStd.class);
    // The back control is not stored in the activity, so videoPlayBackView is kept only to remove
    // its listener during unbind.
    view = Utils.findRequiredView(source, R.id.video_paly_back, "method 'back'");
    videoPlayBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.video = null;

    // Removing the listener drops the reference it captured to the activity, in addition to the
    // cleared target field.
    videoPlayBackView.setOnClickListener(null);
    videoPlayBackView = null;
  }
}
