/*
 * Wires WalletBindActivity's views and click handlers together. The two-argument constructor looks
 * up each view by id under a root view, casts it into the activity's matching field, and hooks the
 * back, bind and send-code views to setBack, setBindBtn and sendCode. The one-argument constructor
 * uses the window's decor view as that root, so the activity's content view must already be set.
 * unbind reverses all of this and may run only once per binding.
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

public class WalletBindActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, and null afterwards, which marks this binding as cleared.
   */
  private WalletBindActivity target;

  /**
   * The views that carry listeners are kept here as well, so unbind can still detach those
   * listeners after the activity's fields have been nulled.
   */
  private View backView;

  private View bindBtnView;

  private View sendCodeView;

  @UiThread
  public WalletBindActivity_ViewBinding(WalletBindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletBindActivity_ViewBinding(final WalletBindActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the quoted field or method when the id is
    // not found under source, so a layout missing any of these ids stops binding at that point.
    target.title = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'setBack'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener drops a second click that arrives before the previous click's posted
    // reset has run, so a quick double tap calls setBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBack();
      }
    });
    target.accountEdit = Utils.findRequiredViewAsType(source, R.id.bind_payaccount, "field 'accountEdit'", EditText.class);
    target.trueNameEdit = Utils.findRequiredViewAsType(source, R.id.bind_truename, "field 'trueNameEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bind_btn, "field 'bindBtn' and method 'setBindBtn'");
    target.bindBtn = Utils.castView(view, R.id.bind_btn, "field 'bindBtn'", Button.class);
    bindBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBindBtn();
      }
    });
    target.bindPhone = Utils.findRequiredViewAsType(source, R.id.bind_phone, "field 'bindPhone'", TextView.class);
    target.bindCodeEdit = Utils.findRequiredViewAsType(source, R.id.bind_code, "field 'bindCodeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_code, "field 'sendCodeBtn' and method 'sendCode'");
    target.sendCodeBtn = Utils.castView(view, R.id.send_code, "field 'sendCodeBtn'", Button.class);
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCode();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletBindActivity target = this.target;
    // A second unbind fails here instead of reaching the view fields, which the first call already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.accountEdit = null;
    target.trueNameEdit = null;
    target.bindBtn = null;
    target.bindPhone = null;
    target.bindCodeEdit = null;
    target.sendCodeBtn = null;

    backView.setOnClickListener(null);
    backView = null;
    bindBtnView.setOnClickListener(null);
    bindBtnView = null;
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
  }
}
