/*
 * Connects MyMomentActivity's view fields and click methods to views found under a root view.
 * no_data serves both as the noData field and as the trigger for onNoDataClick, which reloads the
 * first page. back calls backClick. Both listener views are kept in fields so that unbind can
 * detach them after nulling the activity's fields.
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

public class MyMomentActivity_ViewBinding implements Unbinder {
  private MyMomentActivity target;

  private View noDataView;
  private View backView;

  @UiThread
  public MyMomentActivity_ViewBinding(MyMomentActivity target) {
    // Uses the window's decor view as the root, so it only finds views after setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMomentActivity_ViewBinding(final MyMomentActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The same view is stored in the activity and kept here, so unbind can clear both references.
    view = Utils.findRequiredView(source, R.id.no_data, "field 'noData' and method 'onNoDataClick'");
    target.noData = view;
    noDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDataClick();
      }
    });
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
    MyMomentActivity target = this.target;
    // A second call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.noData = null;

    // Detaching the listeners stops these views from keeping the activity reachable through the
    // anonymous classes.
    noDataView.setOnClickListener(null);
    noDataView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
