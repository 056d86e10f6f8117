/*
 * Connects a VoiceRecordActivity to its layout by looking up views by resource id under a root
 * view. It stores four of those views in the activity's fields and attaches debounced click
 * listeners to five views, all forwarding to the activity's single onViewClick handler. References
 * to the clicked views are kept here so that unbind can detach their listeners and clear the
 * activity's fields. The constructor has to run after the content view exists, since
 * findRequiredView throws when an id is absent.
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

public class VoiceRecordActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, which also marks the bindings as
   * already cleared.
   */
  private VoiceRecordActivity target;

  /**
   * Each of these view fields holds one click-bound view only so that unbind can remove its
   * listener later.
   */
  private View view2131362364;

  private View view2131361904;

  private View view2131362363;

  private View view2131362362;

  private View view2131362360;

  @UiThread
  public VoiceRecordActivity_ViewBinding(VoiceRecordActivity target) {
    // Uses the window's decor view as the search root, so the whole activity hierarchy is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoiceRecordActivity_ViewBinding(final VoiceRecordActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title'", TextView.class);
    // One lookup serves both the field and the click listener: the view is found as a plain View
    // first and then cast to ImageView.
    view = Utils.findRequiredView(source, R.id.ic_aut_recording, "field 'ic_aut_recording' and method 'onViewClick'");
    target.ic_aut_recording = Utils.castView(view, R.id.ic_aut_recording, "field 'ic_aut_recording'", ImageView.class);
    view2131362364 = view;
    // Passes the clicked view through so onViewClick can switch on its id; the debouncing listener
    // suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ic_aut_recording_tv = Utils.findRequiredViewAsType(source, R.id.ic_aut_recording_tv, "field 'ic_aut_recording_tv'", TextView.class);
    target.ic_aut_ll = Utils.findRequiredViewAsType(source, R.id.ic_aut_ll, "field 'ic_aut_ll'", LinearLayout.class);
    // The remaining four views are bound for clicks only and are not stored in the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    view2131361904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_aut_record, "method 'onViewClick'");
    view2131362363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_aut_paly, "method 'onViewClick'");
    view2131362362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_aut_finish, "method 'onViewClick'");
    view2131362360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VoiceRecordActivity target = this.target;
    // A second unbind throws instead of silently running over already-cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.ic_aut_recording = null;
    target.ic_aut_recording_tv = null;
    target.ic_aut_ll = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // it reachable after unbinding.
    view2131362364.setOnClickListener(null);
    view2131362364 = null;
    view2131361904.setOnClickListener(null);
    view2131361904 = null;
    view2131362363.setOnClickListener(null);
    view2131362363 = null;
    view2131362362.setOnClickListener(null);
    view2131362362 = null;
    view2131362360.setOnClickListener(null);
    view2131362360 = null;
  }
}
