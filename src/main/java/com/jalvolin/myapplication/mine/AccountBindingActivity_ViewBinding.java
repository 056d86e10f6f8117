/*
 * Binds AccountBindingActivity's annotated views in the way ButterKnife does. It finds five views
 * in the given root, assigns them to the activity's fields and attaches debounced click listeners
 * to the three clickable views. unbind undoes all of this. The one-argument constructor uses the
 * window's decor view as the root, so the content must already be set.
 */
package com.jalvolin.myapplication.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolin.myapplication.R;

public class AccountBindingActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the binding as already cleared.
   */
  private AccountBindingActivity target;

  private View wechatBindingLlView;

  private View backView;

  private View phoneBindingLlView;

  @UiThread
  public AccountBindingActivity_ViewBinding(AccountBindingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountBindingActivity_ViewBinding(final AccountBindingActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or of the wrong type; the quoted text names the field in that
    // error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title'", TextView.class);
    target.phoneBinding = Utils.findRequiredViewAsType(source, R.id.phone_binding, "field 'phoneBinding'", TextView.class);
    target.wechatBinding = Utils.findRequiredViewAsType(source, R.id.wechat_binding, "field 'wechatBinding'", TextView.class);
    target.wechat_arrow = Utils.findRequiredViewAsType(source, R.id.wechat_arrow, "field 'wechat_arrow'", ImageView.class);
    // The WeChat row is both a field and a click target, so it is looked up once and then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.wechat_binding_ll, "field 'wechat_binding_ll' and method 'wechatBindingClick'");
    target.wechat_binding_ll = Utils.castView(view, R.id.wechat_binding_ll, "field 'wechat_binding_ll'", LinearLayout.class);
    wechatBindingLlView = view;
    // The debouncing listener ignores a click that follows another too quickly, so a double tap
    // calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wechatBindingClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'backClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_binding_ll, "method 'phoneBindingClick'");
    phoneBindingLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.phoneBindingClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountBindingActivity target = this.target;
    // A second call throws rather than failing silently, because the target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.phoneBinding = null;
    target.wechatBinding = null;
    target.wechat_arrow = null;
    target.wechat_binding_ll = null;

    // Removing the listeners drops their references to the activity, and the view references are
    // cleared after them.
    wechatBindingLlView.setOnClickListener(null);
    wechatBindingLlView = null;
    backView.setOnClickListener(null);
    backView = null;
    phoneBindingLlView.setOnClickListener(null);
    phoneBindingLlView = null;
  }
}
