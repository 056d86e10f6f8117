/*
 * Connects WorkbenchFragment's bound fields and click methods to views found under the given root,
 * and undoes this in unbind. Each lookup is required, so a layout missing one of these ids fails
 * at construction. Clicks go through DebouncingOnClickListener to onNoDataClick and
 * refreshBtnClick.
 */
package com.jalvolin.myapplication.zhubo;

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

public class WorkbenchFragment_ViewBinding implements Unbinder {
  private WorkbenchFragment target;

  private View noDataClickedView;

  private View refreshBtnView;

  @UiThread
  public WorkbenchFragment_ViewBinding(final WorkbenchFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.no_data, "field 'noData' and method 'onNoDataClick'");
    target.noData = view;
    noDataClickedView = view;
    // noData is both a field and a click target, so its view is kept in noDataClickedView and its
    // listener can be removed later.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNoDataClick();
      }
    });
    target.no_network_view = Utils.findRequiredViewAsType(source, R.id.no_network_view, "field 'no_network_view'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.refresh_btn, "method 'refreshBtnClick'");
    refreshBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.refreshBtnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkbenchFragment target = this.target;
    // unbind can run once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.noData = null;
    target.no_network_view = null;

    // The listeners hold the fragment, so they are removed along with the fields nulled above.
    noDataClickedView.setOnClickListener(null);
    noDataClickedView = null;
    refreshBtnView.setOnClickListener(null);
    refreshBtnView = null;
  }
}
