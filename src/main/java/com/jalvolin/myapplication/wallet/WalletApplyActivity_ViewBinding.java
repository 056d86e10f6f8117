/*
 * Wires the view fields of a WalletApplyActivity, and its back and apply click handlers, to views
 * found under a root view. The constructor looks up each required view into the matching field and
 * attaches debouncing listeners that call setBack and setApplyBtn. unbind nulls the fields,
 * detaches both listeners and clears the stored view references.
 */
package com.jalvolin.myapplication.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolin.myapplication.R;

public class WalletApplyActivity_ViewBinding implements Unbinder {
  private WalletApplyActivity target;

  private View view2131361904;

  private View view2131361882;

  @UiThread
  public WalletApplyActivity_ViewBinding(WalletApplyActivity target) {
    // Uses the window decor view as the root, so the layout must already be set on the activity
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletApplyActivity_ViewBinding(final WalletApplyActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title'", TextView.class);
    // back and apply_btn are each looked up once and serve both as typed fields and as click
    // targets. Each view is also kept in a private field so unbind can detach its listener after
    // the activity fields are nulled.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'setBack'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131361904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBack();
      }
    });
    target.payAccountTv = Utils.findRequiredViewAsType(source, R.id.apply_payaccount, "field 'payAccountTv'", TextView.class);
    target.quotaTv = Utils.findRequiredViewAsType(source, R.id.apply_quota, "field 'quotaTv'", TextView.class);
    target.amountEv = Utils.findRequiredViewAsType(source, R.id.apply_amount, "field 'amountEv'", EditText.class);
    target.handlingFeeTv = Utils.findRequiredViewAsType(source, R.id.apply_handling_fee, "field 'handlingFeeTv'", TextView.class);
    target.arrivalAmountTv = Utils.findRequiredViewAsType(source, R.id.apply_arrival_amount, "field 'arrivalAmountTv'", TextView.class);
    target.tipsTv = Utils.findRequiredViewAsType(source, R.id.apply_tips, "field 'tipsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.apply_btn, "field 'applyBtn' and method 'setApplyBtn'");
    target.applyBtn = Utils.castView(view, R.id.apply_btn, "field 'applyBtn'", Button.class);
    view2131361882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setApplyBtn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletApplyActivity target = this.target;
    // Nulling target first means a repeated unbind throws here rather than touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.payAccountTv = null;
    target.quotaTv = null;
    target.amountEv = null;
    target.handlingFeeTv = null;
    target.arrivalAmountTv = null;
    target.tipsTv = null;
    target.applyBtn = null;

    // Detaching the listeners drops the hold that the anonymous classes have on the activity.
    view2131361904.setOnClickListener(null);
    view2131361904 = null;
    view2131361882.setOnClickListener(null);
    view2131361882 = null;
  }
}
