/*
 * Connects MomentNotificationActivity's four view fields and its back button to the views under a
 * root, and undoes this in unbind. Each field is looked up as a required view, so a missing id
 * throws instead of leaving the field null. The back view gets a debounced listener that calls
 * setBack. unbind clears the fields and the listener and may run only once.
 */
package com.jalvolin.myapplication.moment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolin.myapplication.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MomentNotificationActivity_ViewBinding implements Unbinder {
  private MomentNotificationActivity target;

  /**
   * Kept only so unbind can remove its click listener; no activity field refers to it.
   */
  private View backView;

  @UiThread
  public MomentNotificationActivity_ViewBinding(MomentNotificationActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MomentNotificationActivity_ViewBinding(final MomentNotificationActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // noData needs no cast because its field is a plain View.
    target.noData = Utils.findRequiredView(source, R.id.no_data, "field 'noData'");
    view = Utils.findRequiredView(source, R.id.back, "method 'setBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MomentNotificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the check above.
    this.target = null;

    target.titleText = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.noData = null;

    // The listener captures target, so removing it stops the back view from keeping the activity
    // reachable.
    backView.setOnClickListener(null);
    backView = null;
  }
}
