/*
 * Binds RechargeActivity's view fields to its layout and wires five of those views to the
 * activity's click handlers. Both constructors look the views up by id in a source view and assign
 * them into the activity's fields. The clickable views are kept so that unbind can detach their
 * listeners and null every field. unbind works once, and a second call throws.
 */
package com.jalvolin.myapplication.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolin.myapplication.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which marks the bindings as released.
   */
  private RechargeActivity target;

  /**
   * Clickable views kept only so that unbind can remove their listeners.
   */
  private View textRightClickView;
  private View backClickView;
  private View wxPayRlClickView;
  private View aliPayRlClickView;
  private View rechargeBtnClickView;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // Uses the window's decor view as the lookup root, so every bound id must be in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups fail with the given description when an id is missing or the view
    // has another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title'", TextView.class);
    // text_right is both a field and a click target, so it is found once as a plain View, then
    // cast and kept.
    view = Utils.findRequiredView(source, R.id.text_right, "field 'text_right' and method 'textRight'");
    target.text_right = Utils.castView(view, R.id.text_right, "field 'text_right'", TextView.class);
    textRightClickView = view;
    // The debouncing wrapper filters rapid repeat clicks before doClick forwards to the activity
    // method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textRight();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'setBack'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBack();
      }
    });
    target.wx_pay_icon = Utils.findRequiredViewAsType(source, R.id.wx_pay_icon, "field 'wx_pay_icon'", ImageView.class);
    target.ali_pay_icon = Utils.findRequiredViewAsType(source, R.id.ali_pay_icon, "field 'ali_pay_icon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.wx_pay_rl, "field 'wx_pay_rl' and method 'setWxPayBtn'");
    target.wx_pay_rl = Utils.castView(view, R.id.wx_pay_rl, "field 'wx_pay_rl'", RelativeLayout.class);
    wxPayRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setWxPayBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.ali_pay_rl, "field 'ali_pay_rl' and method 'setAliPayBtn'");
    target.ali_pay_rl = Utils.castView(view, R.id.ali_pay_rl, "field 'ali_pay_rl'", RelativeLayout.class);
    aliPayRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAliPayBtn();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recharge_recycle, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.recharge_btn, "field 'recharge_btn' and method 'setRechargeBtn'");
    target.recharge_btn = Utils.castView(view, R.id.recharge_btn, "field 'recharge_btn'", Button.class);
    rechargeBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRechargeBtn();
      }
    });
    target.contact_tv = Utils.findRequiredViewAsType(source, R.id.contact_tv, "field 'contact_tv'", TextView.class);
    target.balance_tv = Utils.findRequiredViewAsType(source, R.id.balance_tv, "field 'balance_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    // target is nulled before the views are released, so a repeated unbind fails here rather than
    // on the nulled click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field so the activity stops referencing the views.
    target.title = null;
    target.text_right = null;
    target.back = null;
    target.wx_pay_icon = null;
    target.ali_pay_icon = null;
    target.wx_pay_rl = null;
    target.ali_pay_rl = null;
    target.recyclerView = null;
    target.recharge_btn = null;
    target.contact_tv = null;
    target.balance_tv = null;

    // Removing each listener drops the anonymous class's reference to target.
    textRightClickView.setOnClickListener(null);
    textRightClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    wxPayRlClickView.setOnClickListener(null);
    wxPayRlClickView = null;
    aliPayRlClickView.setOnClickListener(null);
    aliPayRlClickView = null;
    rechargeBtnClickView.setOnClickListener(null);
    rechargeBtnClickView = null;
  }
}
