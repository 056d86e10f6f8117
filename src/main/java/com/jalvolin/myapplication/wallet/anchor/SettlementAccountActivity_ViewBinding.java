/*
 * Connects SettlementAccountActivity's bound fields to views under a root view and routes clicks
 * on four views to its click methods. unbind clears all of it and may run only once.
 */
package com.jalvolin.myapplication.wallet.anchor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolin.myapplication.R;

public class SettlementAccountActivity_ViewBinding implements Unbinder {
  private SettlementAccountActivity target;

  /**
   * These four fields keep the clickable views so unbind can remove their listeners.
   */
  private View view2131361904;

  private View view2131361957;

  private View view2131361954;

  private View view2131363162;

  @UiThread
  public SettlementAccountActivity_ViewBinding(SettlementAccountActivity target) {
    // Uses the window's decor view as root, so setContentView must run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettlementAccountActivity_ViewBinding(final SettlementAccountActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing or of another type, so the layout must contain
    // every id bound here.
    target.title = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title'", TextView.class);
    target.alipayAccount = Utils.findRequiredViewAsType(source, R.id.alipay_account, "field 'alipayAccount'", TextView.class);
    target.bankCard = Utils.findRequiredViewAsType(source, R.id.bank_card, "field 'bankCard'", TextView.class);
    target.settingBtn = Utils.findRequiredViewAsType(source, R.id.setting_btn, "field 'settingBtn'", Button.class);
    target.settingStatusBtn = Utils.findRequiredViewAsType(source, R.id.setting_status_btn, "field 'settingStatusBtn'", Button.class);
    target.bindAlipayLl = Utils.findRequiredViewAsType(source, R.id.bind_alipay_ll, "field 'bindAlipayLl'", LinearLayout.class);
    target.replaceAlipayRl = Utils.findRequiredViewAsType(source, R.id.replace_alipay_rl, "field 'replaceAlipayRl'", RelativeLayout.class);
    // Only the click method is bound for back; the activity has no back field.
    view = Utils.findRequiredView(source, R.id.back, "method 'backClick'");
    view2131361904 = view;
    // Each debouncing listener drops clicks that come too close to the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_bank_btn, "method 'bindBankClick'");
    view2131361957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindBankClick();
      }
    });
    // The bind and replace buttons call separate methods even though both open the same screen.
    view = Utils.findRequiredView(source, R.id.bind_alipay_btn, "method 'bindAlipayClick'");
    view2131361954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindAlipayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.replace_alipay_btn, "method 'replaceAlipayClick'");
    view2131363162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.replaceAlipayClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettlementAccountActivity target = this.target;
    // Calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer holds the views after unbinding.
    target.title = null;
    target.alipayAccount = null;
    target.bankCard = null;
    target.settingBtn = null;
    target.settingStatusBtn = null;
    target.bindAlipayLl = null;
    target.replaceAlipayRl = null;

    // Listeners are detached so the views no longer hold this binding's target.
    view2131361904.setOnClickListener(null);
    view2131361904 = null;
    view2131361957.setOnClickListener(null);
    view2131361957 = null;
    view2131361954.setOnClickListener(null);
    view2131361954 = null;
    view2131363162.setOnClickListener(null);
    view2131363162 = null;
  }
}
