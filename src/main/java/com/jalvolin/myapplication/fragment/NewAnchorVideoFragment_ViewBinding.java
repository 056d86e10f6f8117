/*
 * Connects NewAnchorVideoFragment's annotated fields and click handlers to the inflated layout,
 * and undoes that connection in unbind. The constructor finds each required view in source,
 * including the refresh layout. It assigns them to the fragment and gives the empty view and
 * refresh button debounced listeners that call the fragment's handlers. unbind clears every field
 * and detaches both listeners, so the view tree stops referring to the fragment.
 */
package com.jalvolin.myapplication.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolin.myapplication.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewAnchorVideoFragment_ViewBinding implements Unbinder {
  private NewAnchorVideoFragment target;

  /**
   * Click targets kept only so unbind can remove their listeners. The refresh button has no
   * fragment field, so this is the only reference to it.
   */
  private View noDataClickView;
  private View refreshBtnClickView;

  @UiThread
  public NewAnchorVideoFragment_ViewBinding(final NewAnchorVideoFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    View view;
    // One lookup serves both the noData field and its click handler.
    view = Utils.findRequiredView(source, R.id.no_data, "field 'noData' and method 'onNoDataClick'");
    target.noData = view;
    noDataClickView = view;
    // The debouncing listener lets a quick double tap call onNoDataClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDataClick();
      }
    });
    target.no_network_view = Utils.findRequiredViewAsType(source, R.id.no_network_view, "field 'no_network_view'", LinearLayout.class);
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
    NewAnchorVideoFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.noData = null;
    target.no_network_view = null;

    // Removing the listeners drops the anonymous classes that capture the fragment.
    noDataClickView.setOnClickListener(null);
    noDataClickView = null;
    refreshBtnClickView.setOnClickListener(null);
    refreshBtnClickView = null;
  }
}
