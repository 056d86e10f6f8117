/*
 * Connects NewRegisteredActivity's annotated fields to views found under a root view, and routes
 * clicks on the back and login_btn views to onViewClick. The constructor fills every field and
 * keeps the two clicked views. unbind reverses this by nulling the fields and detaching both
 * listeners, and may run only once.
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

public class NewRegisteredActivity_ViewBinding implements Unbinder {
  private NewRegisteredActivity target;

  /**
   * Holds the login_btn view so unbind can remove its click listener.
   */
  private View view7f0a0351;

  /**
   * Holds the back view so unbind can remove its click listener.
   */
  private View view7f0a0070;

  @UiThread
  public NewRegisteredActivity_ViewBinding(NewRegisteredActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set;
    // NewRegisteredActivity binds right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewRegisteredActivity_ViewBinding(final NewRegisteredActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if a view id is missing from the layout or has a different type,
    // so the layout and these fields must stay in step.
    target.app_name = Utils.findRequiredViewAsType(source, R.id.app_name, "field 'app_name'", TextView.class);
    target.phone_ll = Utils.findRequiredViewAsType(source, R.id.phone_ll, "field 'phone_ll'", LinearLayout.class);
    target.phone_ll_line = Utils.findRequiredViewAsType(source, R.id.phone_ll_line, "field 'phone_ll_line'", ImageView.class);
    target.pwd_ll = Utils.findRequiredViewAsType(source, R.id.pwd_ll, "field 'pwd_ll'", LinearLayout.class);
    target.pwd_ll_line = Utils.findRequiredViewAsType(source, R.id.pwd_ll_line, "field 'pwd_ll_line'", ImageView.class);
    target.registeredPhoneEdit = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'registeredPhoneEdit'", EditText.class);
    target.registeredPasswordEdit = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'registeredPasswordEdit'", EditText.class);
    // login_btn is looked up once and serves both as the loginBtn field and as a click target.
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClick'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", TextView.class);
    view7f0a0351 = view;
    // The debouncing listener ignores a click that arrives while the previous click is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    view7f0a0070 = view;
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
    NewRegisteredActivity target = this.target;
    // A second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.app_name = null;
    target.phone_ll = null;
    target.phone_ll_line = null;
    target.pwd_ll = null;
    target.pwd_ll_line = null;
    target.registeredPhoneEdit = null;
    target.registeredPasswordEdit = null;
    target.loginBtn = null;
    target.tv1 = null;

    // Detaching the listeners drops the references the anonymous listeners hold to the activity.
    view7f0a0351.setOnClickListener(null);
    view7f0a0351 = null;
    view7f0a0070.setOnClickListener(null);
    view7f0a0070 = null;
  }
}
