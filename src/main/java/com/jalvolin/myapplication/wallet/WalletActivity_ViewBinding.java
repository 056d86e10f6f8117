/*
 * Wires the view fields and click handlers of a WalletActivity to views found under a root view.
 * The constructor looks up each required view and stores it in the activity's field. For the four
 * clickable views it also keeps a reference in a private field and attaches a debouncing listener
 * that calls the matching activity method. unbind reverses this: it nulls the activity fields,
 * detaches each listener and drops the stored views.
 */
package com.jalvolin.myapplication.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolin.myapplication.R;

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  private View view2131361904;

  private View view2131363632;

  private View view2131362114;

  private View view2131361878;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    // The one-argument form searches the activity's window decor view, so it must run after
    // setContentView has inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    // view is reused for each lookup whose result is needed both as a field and as a click target.
    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'setBack'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131361904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBack();
      }
    });
    target.balanceIncome = Utils.findRequiredViewAsType(source, R.id.wallet_balance_income, "field 'balanceIncome'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wallet_recharge_btn, "field 'rechargeBtn' and method 'setRechargeBtn'");
    target.rechargeBtn = Utils.castView(view, R.id.wallet_recharge_btn, "field 'rechargeBtn'", TextView.class);
    view2131363632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRechargeBtn();
      }
    });
    target.consumeText = Utils.findRequiredViewAsType(source, R.id.consume_text, "field 'consumeText'", TextView.class);
    target.appendText = Utils.findRequiredViewAsType(source, R.id.append_text, "field 'appendText'", TextView.class);
    target.contact_tv = Utils.findRequiredViewAsType(source, R.id.contact_tv, "field 'contact_tv'", TextView.class);
    // consume_ll and append_ll get listeners but no activity field, so only the private view
    // references keep them reachable for unbind.
    view = Utils.findRequiredView(source, R.id.consume_ll, "method 'setConsumeClick'");
    view2131362114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setConsumeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.append_ll, "method 'setAppendClick'");
    view2131361878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAppendClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletActivity target = this.target;
    // Clearing target before anything else makes a second unbind throw here, instead of failing
    // later on view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.balanceIncome = null;
    target.rechargeBtn = null;
    target.consumeText = null;
    target.appendText = null;
    target.contact_tv = null;

    // Listeners are removed so the views no longer hold the anonymous classes, which reference the
    // activity.
    view2131361904.setOnClickListener(null);
    view2131361904 = null;
    view2131363632.setOnClickListener(null);
    view2131363632 = null;
    view2131362114.setOnClickListener(null);
    view2131362114 = null;
    view2131361878.setOnClickListener(null);
    view2131361878 = null;
  }
}
