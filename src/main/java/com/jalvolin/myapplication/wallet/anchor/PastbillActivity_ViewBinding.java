/*
 * Connects PastbillActivity's bound fields to views found under a root view and routes clicks on
 * the back view to setBack. unbind reverses both and may be called only once.
 */
package com.jalvolin.myapplication.wallet.anchor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolin.myapplication.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PastbillActivity_ViewBinding implements Unbinder {
  private PastbillActivity target;

  /**
   * Kept so unbind can remove the back view's click listener.
   */
  private View view2131361904;

  @UiThread
  public PastbillActivity_ViewBinding(PastbillActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set, as onCreate
    // does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PastbillActivity_ViewBinding(final PastbillActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title'", TextView.class);
    // One lookup serves both the back field and its click handler.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'setBack'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131361904 = view;
    // The debouncing listener drops clicks that come too close to the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBack();
      }
    });
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", ImageView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.past_bill_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.past_bill_recycle, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PastbillActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.noData = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;

    view2131361904.setOnClickListener(null);
    view2131361904 = null;
  }
}
