/*
 * Connects MyAttentionActivity's four view fields and two click handlers to a view tree, and
 * disconnects them in unbind. The one-argument constructor searches the activity window's decor
 * view. The no-data view and the back button forward their clicks to onNoDataClick and backClick.
 * Both views are kept in fields so that unbind can remove their listeners.
 */
package com.jalvolin.myapplication.mine;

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

public class MyAttentionActivity_ViewBinding implements Unbinder {
  private MyAttentionActivity target;

  /**
   * Kept only so unbind can remove the no-data click listener.
   */
  private View view7f0a0395;

  private View view7f0a0070;

  @UiThread
  public MyAttentionActivity_ViewBinding(MyAttentionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAttentionActivity_ViewBinding(final MyAttentionActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // noData is both a bound field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.no_data, "field 'noData' and method 'onNoDataClick'");
    target.noData = view;
    view7f0a0395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDataClick();
      }
    });
    // The back button has no field, so only its listener is set and its view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'backClick'");
    view7f0a0070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAttentionActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.noData = null;

    view7f0a0395.setOnClickListener(null);
    view7f0a0395 = null;
    view7f0a0070.setOnClickListener(null);
    view7f0a0070 = null;
  }
}
