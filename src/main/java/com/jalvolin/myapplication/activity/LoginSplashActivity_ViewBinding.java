/*
 * Binds LoginSplashActivity's views and click handlers to its layout, in ButterKnife's generated
 * style: the constructor looks up each required view, assigns the annotated TextView fields and
 * attaches debounced click listeners that call the matching activity methods. Views that carry
 * listeners are kept in fields so unbind can remove those listeners and clear all references.
 */
package com.jalvolin.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolin.myapplication.R;

public class LoginSplashActivity_ViewBinding implements Unbinder {
  private LoginSplashActivity target;

  private View userAgressTvView;

  private View userPrivateTvView;

  private View icLoginWechatView;

  private View icLoginQqView;

  private View loginPhoneIvView;

  private View loginRgIvView;

  @UiThread
  public LoginSplashActivity_ViewBinding(LoginSplashActivity target) {
    // Without an explicit source, views are looked up under the window's decor view, which holds
    // the whole layout set by setContentView, so binding must run after that call.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginSplashActivity_ViewBinding(final LoginSplashActivity target, View source) {
    this.target = target;

    View view;
    target.app_name = Utils.findRequiredViewAsType(source, R.id.app_name, "field 'app_name'", TextView.class);
    // findRequiredView fails with an exception naming the field and method when the id is missing,
    // so a layout without these views breaks at bind time, not on click.
    view = Utils.findRequiredView(source, R.id.userAgress_tv, "field 'userAgress_tv' and method 'userAgressOnClick'");
    target.userAgress_tv = Utils.castView(view, R.id.userAgress_tv, "field 'userAgress_tv'", TextView.class);
    userAgressTvView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
    // starts one login flow, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userAgressOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.userPrivate_tv, "field 'userPrivate_tv' and method 'userPrivateOnClick'");
    target.userPrivate_tv = Utils.castView(view, R.id.userPrivate_tv, "field 'userPrivate_tv'", TextView.class);
    userPrivateTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userPrivateOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_login_wechat, "method 'loginWxOnClick'");
    icLoginWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginWxOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_login_qq, "method 'loginQqOnClick'");
    icLoginQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginQqOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_phone_iv, "method 'loginPoneOnClick'");
    loginPhoneIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginPoneOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_rg_iv, "method 'loginRgOnClick'");
    loginRgIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginRgOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginSplashActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.app_name = null;
    target.userAgress_tv = null;
    target.userPrivate_tv = null;

    // Listeners are removed before the view references are dropped, so the views no longer hold
    // the activity after unbinding.
    userAgressTvView.setOnClickListener(null);
    userAgressTvView = null;
    userPrivateTvView.setOnClickListener(null);
    userPrivateTvView = null;
    icLoginWechatView.setOnClickListener(null);
    icLoginWechatView = null;
    icLoginQqView.setOnClickListener(null);
    icLoginQqView = null;
    loginPhoneIvView.setOnClickListener(null);
    loginPhoneIvView = null;
    loginRgIvView.setOnClickListener(null);
    loginRgIvView = null;
  }
}
