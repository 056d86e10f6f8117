/*
 * Connects ShareTextFragment's recycleview field to the RecyclerView with id text_recycle_view
 * inside a given root view, and clears that field again on unbind.
 */
package com.jalvolin.myapplication.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvolin.myapplication.R;

public class ShareTextFragment_ViewBinding implements Unbinder {
  private ShareTextFragment target;

  @UiThread
  public ShareTextFragment_ViewBinding(ShareTextFragment target, View source) {
    this.target = target;

    // This is a required lookup: ButterKnife throws when the id is missing or the view is not a
    // RecyclerView.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.text_recycle_view, "field 'recycleview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareTextFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call hit the check above and throw.
    this.target = null;

    target.recycleview = null;
  }
}
