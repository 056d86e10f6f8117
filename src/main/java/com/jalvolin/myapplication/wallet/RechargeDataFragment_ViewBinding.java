/*
 * Binds the RecyclerView field of a RechargeDataFragment to a view found under a given root, and
 * clears that field again on unbind. The constructor fills the field. unbind nulls its own target
 * reference first, so a second call throws instead of running twice.
 */
package com.jalvolin.myapplication.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvolin.myapplication.R;

public class RechargeDataFragment_ViewBinding implements Unbinder {
  private RechargeDataFragment target;

  @UiThread
  public RechargeDataFragment_ViewBinding(RechargeDataFragment target, View source) {
    this.target = target;

    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recharge__data_recycleview, "field 'recycleview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeDataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
  }
}
