/*
 * Connects LoginActivity's view fields and click handlers to views found under a root view, and
 * unbind undoes both. The one-argument constructor uses the window's decor view as that root.
 * Every lookup is required, so a missing id or a view of the wrong type fails during construction.
 * The four clickable views are kept in fields only so unbind can remove their listeners.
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

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Holds the login button so unbind can detach its listener. The next three fields do the same
   * for back, forget_password and registered_text.
   */
  private View view7f0a0351;

  private View view7f0a0070;

  private View view7f0a01db;

  private View view7f0a054d;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing under source or the view is not of the given class, naming the
    // quoted field in the message.
    target.app_name = Utils.findRequiredViewAsType(source, R.id.app_name, "field 'app_name'", TextView.class);
    target.phone_ll = Utils.findRequiredViewAsType(source, R.id.phone_ll, "field 'phone_ll'", LinearLayout.class);
    target.phone_ll_line = Utils.findRequiredViewAsType(source, R.id.phone_ll_line, "field 'phone_ll_line'", ImageView.class);
    target.pwd_ll = Utils.findRequiredViewAsType(source, R.id.pwd_ll, "field 'pwd_ll'", LinearLayout.class);
    target.pwd_ll_line = Utils.findRequiredViewAsType(source, R.id.pwd_ll_line, "field 'pwd_ll_line'", ImageView.class);
    target.loginPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'loginPhone'", EditText.class);
    target.loginPassword = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'loginPassword'", EditText.class);
    // The login button is both a field and a click target, so it is looked up once as a plain
    // View, cast for the field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'goLogin'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", TextView.class);
    view7f0a0351 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not start two login requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goLogin();
      }
    });
    // back, forget_password and registered_text all go to onViewClick, which switches on the id of
    // the view passed in as p0.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    view7f0a0070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_password, "method 'onViewClick'");
    view7f0a01db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.registered_text, "method 'onViewClick'");
    view7f0a054d = view;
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
    LoginActivity target = this.target;
    // A second unbind throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.app_name = null;
    target.phone_ll = null;
    target.phone_ll_line = null;
    target.pwd_ll = null;
    target.pwd_ll_line = null;
    target.loginPhone = null;
    target.loginPassword = null;
    target.loginBtn = null;

    // Removing the listeners drops their references to target, so these views no longer keep the
    // activity reachable.
    view7f0a0351.setOnClickListener(null);
    view7f0a0351 = null;
    view7f0a0070.setOnClickListener(null);
    view7f0a0070 = null;
    view7f0a01db.setOnClickListener(null);
    view7f0a01db = null;
    view7f0a054d.setOnClickListener(null);
    view7f0a054d = null;
  }
}
