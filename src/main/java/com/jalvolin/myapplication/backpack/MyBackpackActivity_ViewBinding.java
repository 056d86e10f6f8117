/*
 * Connects MyBackpackActivity's annotated fields and click methods to views found under a source
 * view, and undoes that wiring on unbind. The one-argument constructor uses the window's decor
 * view as the source. The two-argument constructor assigns each field and keeps the no_data and
 * back views so their listeners can be removed later. unbind may run only once: it nulls target
 * first, then clears the fields and listeners.
 */
package com.jalvolin.myapplication.backpack;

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

public class MyBackpackActivity_ViewBinding implements Unbinder {
  private MyBackpackActivity target;

  private View noDataView;
  private View backView;

  @UiThread
  public MyBackpackActivity_ViewBinding(MyBackpackActivity target) {
    // This searches the whole window, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBackpackActivity_ViewBinding(final MyBackpackActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // no_data is both a bound field and a click source, so one lookup feeds both.
    view = Utils.findRequiredView(source, R.id.no_data, "field 'noData' and method 'onNoDataClick'");
    target.noData = view;
    noDataView = view;
    // The debouncing listener drops clicks that arrive too close together, so a quick double tap
    // calls onNoDataClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDataClick();
      }
    });
    // back has no field, only a click method, so the view is kept only in backView for unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'backClick'");
    backView = view;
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
    MyBackpackActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.noData = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    noDataView.setOnClickListener(null);
    noDataView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
