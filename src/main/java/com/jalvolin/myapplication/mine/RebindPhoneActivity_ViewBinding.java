/*
 * Connects RebindPhoneActivity's annotated fields to its layout views. It routes clicks on
 * send_code, back and rebind_btn to sendCode, backClick and rebindClick through debouncing
 * listeners. Each clickable view is kept in its own field so unbind can remove the listener.
 * unbind nulls the five fields, detaches the three listeners and clears the target; a second call
 * throws.
 */
package com.jalvolin.myapplication.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolin.myapplication.R;

public class RebindPhoneActivity_ViewBinding implements Unbinder {
  private RebindPhoneActivity target;

  private View view2131363239;

  private View view2131361904;

  private View view2131363110;

  @UiThread
  public RebindPhoneActivity_ViewBinding(RebindPhoneActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RebindPhoneActivity_ViewBinding(final RebindPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title'", TextView.class);
    target.rebindPhoneEdit = Utils.findRequiredViewAsType(source, R.id.rebind_phone, "field 'rebindPhoneEdit'", EditText.class);
    target.rebindCodeEdit = Utils.findRequiredViewAsType(source, R.id.rebind_code, "field 'rebindCodeEdit'", EditText.class);
    // send_code is both a field and a click target, so it is found once as a plain view and then
    // cast to Button for the field.
    view = Utils.findRequiredView(source, R.id.send_code, "field 'sendCodeBtn' and method 'sendCode'");
    target.sendCodeBtn = Utils.castView(view, R.id.send_code, "field 'sendCodeBtn'", Button.class);
    view2131363239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCode();
      }
    });
    target.rebindPasswordEdit = Utils.findRequiredViewAsType(source, R.id.rebind_password, "field 'rebindPasswordEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'backClick'");
    view2131361904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    // rebind_btn has no field; only its click is bound, and the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.rebind_btn, "method 'rebindClick'");
    view2131363110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rebindClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RebindPhoneActivity target = this.target;
    // A cleared target means unbind already ran, so a repeated call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rebindPhoneEdit = null;
    target.rebindCodeEdit = null;
    target.sendCodeBtn = null;
    target.rebindPasswordEdit = null;

    view2131363239.setOnClickListener(null);
    view2131363239 = null;
    view2131361904.setOnClickListener(null);
    view2131361904 = null;
    view2131363110.setOnClickListener(null);
    view2131363110 = null;
  }
}
