/*
 * Binds the search screen's list, refresh layout, search box, cancel/search label and no-data
 * label into the activity, and routes clicks on the label to textOnClick. unbind clears all five
 * fields and removes the single listener, throwing if the bindings were already cleared.
 */
package com.jalvolin.myapplication.moment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolin.myapplication.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MomentSearchActivity_ViewBinding implements Unbinder {
  private MomentSearchActivity target;

  private View cancelBinding;

  @UiThread
  public MomentSearchActivity_ViewBinding(MomentSearchActivity target) {
    // Uses the decor view as the root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MomentSearchActivity_ViewBinding(final MomentSearchActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'editText'", EditText.class);
    // One view serves both as the textView field and as the click target. It is also kept in
    // cancelBinding for unbind.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'textView' and method 'textOnClick'");
    target.textView = Utils.castView(view, R.id.cancel, "field 'textView'", TextView.class);
    cancelBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textOnClick();
      }
    });
    // Bound last, but textOnClick does not use it, so the order here does not affect click
    // handling.
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MomentSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A null target marks the binding as cleared and makes a repeated unbind throw.
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.editText = null;
    target.textView = null;
    target.noDataText = null;

    // The anonymous listener captured the activity, so removing it drops that reference from the
    // view.
    cancelBinding.setOnClickListener(null);
    cancelBinding = null;
  }
}
