/*
 * Connects WalletDetailActivity's fields to the views found by id under a root view. It forwards
 * clicks on the back view and the date row to setBack and setChooseDateClick. The one-argument
 * constructor uses the window's decor view as that root, so the content view must be set first.
 * The date row is looked up only for its click and is never stored in an activity field. unbind
 * clears the fields, removes both listeners and refuses to run twice.
 */
package com.jalvolin.myapplication.wallet;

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

public class WalletDetailActivity_ViewBinding implements Unbinder {
  private WalletDetailActivity target;

  private View backView;

  private View chooseDateRlView;

  @UiThread
  public WalletDetailActivity_ViewBinding(WalletDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletDetailActivity_ViewBinding(final WalletDetailActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'setBack'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBack();
      }
    });
    target.totalText = Utils.findRequiredViewAsType(source, R.id.total_text, "field 'totalText'", TextView.class);
    target.chooseDateText = Utils.findRequiredViewAsType(source, R.id.choose_date_text, "field 'chooseDateText'", TextView.class);
    // Each typed lookup fails if the view under that id is not of the stated type, so these ids
    // must point to a SmartRefreshLayout and a RecyclerView.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.wallet_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.wallet_recycleview = Utils.findRequiredViewAsType(source, R.id.wallet_recycleview, "field 'wallet_recycleview'", RecyclerView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", ImageView.class);
    // Only a click handler is bound for this id, so a missing view is reported against the method
    // rather than a field.
    view = Utils.findRequiredView(source, R.id.choose_date_rl, "method 'setChooseDateClick'");
    chooseDateRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setChooseDateClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletDetailActivity target = this.target;
    // On a second call target is already null from the first, so unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.totalText = null;
    target.chooseDateText = null;
    target.smartRefreshLayout = null;
    target.wallet_recycleview = null;
    target.noData = null;

    // Detaching the listeners stops them from calling into the activity after the binding is
    // cleared.
    backView.setOnClickListener(null);
    backView = null;
    chooseDateRlView.setOnClickListener(null);
    chooseDateRlView = null;
  }
}
