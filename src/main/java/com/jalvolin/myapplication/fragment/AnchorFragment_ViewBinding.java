/*
 * ButterKnife view binding for AnchorFragment. The constructor finds each required view in the
 * inflated layout, assigns it to the fragment's fields and attaches debounced click listeners that
 * call onNoDataClick and refreshBtnClick. unbind reverses this by nulling the fields and detaching
 * the listeners. It may run once, and a second call throws.
 */
package com.jalvolin.myapplication.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolin.myapplication.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AnchorFragment_ViewBinding implements Unbinder {
  private AnchorFragment target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View noDataClickView;

  private View refreshBtnClickView;

  @UiThread
  public AnchorFragment_ViewBinding(final AnchorFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and uses
    // the description string in the error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // no_data is both a field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.no_data, "field 'noData' and method 'onNoDataClick'");
    target.noData = view;
    noDataClickView = view;
    // The debouncing listener ignores rapid repeated clicks before calling the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDataClick();
      }
    });
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.anchor_nested_scroll, "field 'nestedScrollView'", NestedScrollView.class);
    target.no_network_view = Utils.findRequiredViewAsType(source, R.id.no_network_view, "field 'no_network_view'", LinearLayout.class);
    // refresh_btn has no field, only a click handler.
    view = Utils.findRequiredView(source, R.id.refresh_btn, "method 'refreshBtnClick'");
    refreshBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreshBtnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnchorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw.
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.noData = null;
    target.nestedScrollView = null;
    target.no_network_view = null;

    // Detaching the listeners stops these views from calling into the fragment after unbind.
    noDataClickView.setOnClickListener(null);
    noDataClickView = null;
    refreshBtnClickView.setOnClickListener(null);
    refreshBtnClickView = null;
  }
}
