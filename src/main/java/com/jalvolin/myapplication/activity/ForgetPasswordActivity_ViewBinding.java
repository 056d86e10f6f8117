/*
 * Connects ForgetPasswordActivity to its layout. Required views are looked up from the source and
 * stored in the activity's fields. The login button and the back view both get click listeners
 * that call onViewClick, which tells them apart by id. unbind clears the fields and detaches both
 * listeners, and it may run only once.
 */
package com.jalvolin.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolin.myapplication.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  private View view2131361904;

  private View view2131362641;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Without a source, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Views that need only a field are looked up and cast in one call; a missing id fails at bind
    // time.
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.change_password_phone_edit, "field 'phoneEdit'", EditText.class);
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.change_password_edit, "field 'passwordEdit'", EditText.class);
    target.app_name = Utils.findRequiredViewAsType(source, R.id.app_name, "field 'app_name'", TextView.class);
    target.phone_ll = Utils.findRequiredViewAsType(source, R.id.phone_ll, "field 'phone_ll'", LinearLayout.class);
    target.phone_ll_line = Utils.findRequiredViewAsType(source, R.id.phone_ll_line, "field 'phone_ll_line'", ImageView.class);
    target.pwd_ll = Utils.findRequiredViewAsType(source, R.id.pwd_ll, "field 'pwd_ll'", LinearLayout.class);
    target.pwd_ll_line = Utils.findRequiredViewAsType(source, R.id.pwd_ll_line, "field 'pwd_ll_line'", ImageView.class);
    // This view needs both a field and a click handler, so it is found once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClick'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", TextView.class);
    view2131362641 = view;
    // Clicks that arrive before the previous one is handled are dropped, so a double tap sends one
    // SMS request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The back view has no field; it is kept only in view2131361904 so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    view2131361904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // target is cleared before the fields, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneEdit = null;
    target.passwordEdit = null;
    target.app_name = null;
    target.phone_ll = null;
    target.phone_ll_line = null;
    target.pwd_ll = null;
    target.pwd_ll_line = null;
    target.loginBtn = null;

    // Removing both listeners drops their references to the activity.
    view2131362641.setOnClickListener(null);
    view2131362641 = null;
    view2131361904.setOnClickListener(null);
    view2131361904 = null;
  }
}
