/*
 * Wires VideoVerifyActivity to its layout. Each annotated field is looked up by id under a root
 * view and cast to its declared type, and six views get click listeners that all forward to
 * onViewClick. References to those six clickable views are kept in fields so unbind can detach
 * their listeners and null every bound field on the activity. The binding must be created after
 * the layout is set, and unbind may run only once.
 */
package com.jalvolin.myapplication.verify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolin.myapplication.R;

public class VideoVerifyActivity_ViewBinding implements Unbinder {
  private VideoVerifyActivity target;

  private View view2131363607;

  private View view2131362367;

  private View view2131363608;

  private View view2131361904;

  private View view2131363126;

  private View view2131363127;

  @UiThread
  public VideoVerifyActivity_ViewBinding(VideoVerifyActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoVerifyActivity_ViewBinding(final VideoVerifyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and its typed form throw an error naming the description string when an id
    // is missing, so a layout lacking one of these ids fails at bind time rather than with a later
    // null.
    target.title = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_aut_setpage, "field 'ic_aut_setpage' and method 'onViewClick'");
    target.ic_aut_setpage = Utils.castView(view, R.id.ic_aut_setpage, "field 'ic_aut_setpage'", LinearLayout.class);
    view2131362367 = view;
    // DebouncingOnClickListener drops a repeat click that arrives too soon after one it has just
    // handled, then calls doClick for the accepted click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.video_cover_iv = Utils.findRequiredViewAsType(source, R.id.video_cover_iv, "field 'video_cover_iv'", ImageView.class);
    target.ic_aut_video = Utils.findRequiredViewAsType(source, R.id.ic_aut_video, "field 'ic_aut_video'", ImageView.class);
    target.record_tv = Utils.findRequiredViewAsType(source, R.id.record_tv, "field 'record_tv'", TextView.class);
    target.ic_aut_shot = Utils.findRequiredViewAsType(source, R.id.ic_aut_shot, "field 'ic_aut_shot'", ImageView.class);
    target.record_shot_tv = Utils.findRequiredViewAsType(source, R.id.record_shot_tv, "field 'record_shot_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.video_verify_tv, "field 'video_verify_tv' and method 'onViewClick'");
    target.video_verify_tv = Utils.castView(view, R.id.video_verify_tv, "field 'video_verify_tv'", TextView.class);
    view2131363608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_set_iv, "field 'video_set_iv' and method 'onViewClick'");
    target.video_set_iv = Utils.castView(view, R.id.video_set_iv, "field 'video_set_iv'", ImageView.class);
    view2131363607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // back, record_rl and record_shot_rl have click handling but no field on the activity, so only
    // their views are stored here for unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    view2131361904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_rl, "method 'onViewClick'");
    view2131363126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_shot_rl, "method 'onViewClick'");
    view2131363127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoVerifyActivity target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of touching
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.ic_aut_setpage = null;
    target.video_cover_iv = null;
    target.ic_aut_video = null;
    target.record_tv = null;
    target.ic_aut_shot = null;
    target.record_shot_tv = null;
    target.video_verify_tv = null;
    target.video_set_iv = null;

    // Removing the listeners means the views no longer reach the activity through their click
    // callbacks.
    view2131362367.setOnClickListener(null);
    view2131362367 = null;
    view2131363608.setOnClickListener(null);
    view2131363608 = null;
    view2131363607.setOnClickListener(null);
    view2131363607 = null;
    view2131361904.setOnClickListener(null);
    view2131361904 = null;
    view2131363126.setOnClickListener(null);
    view2131363126 = null;
    view2131363127.setOnClickListener(null);
    view2131363127 = null;
  }
}
