/*
 * Binds the views of HomePageActivity's layout to the activity's fields and sends clicks on eight
 * views to the activity's single onClick method, then undoes both on unbind. The constructor looks
 * up each id under a source view and casts it to the field's type. Views that take clicks are also
 * kept in private fields so unbind can detach their listeners later. unbind must run at most once:
 * it drops the target, nulls every view field on the activity and removes each listener, and a
 * second call throws. Every listener is a DebouncingOnClickListener, which ignores further clicks
 * until a re-enable step it posts to the view runs, so a quick double tap reaches onClick once.
 */
package com.jalvolin.myapplication.anchorhome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolin.myapplication.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomePageActivity_ViewBinding implements Unbinder {
  /**
   * Held only between binding and unbind; null marks the bindings as cleared.
   */
  private HomePageActivity target;

  /**
   * Each view field here holds a view that got a click listener, including those that only take
   * clicks and have no field on the activity, so unbind can reach it.
   */
  private View view7f0a0229;

  private View view7f0a00b9;

  private View view7f0a024f;

  private View view7f0a0251;

  private View view7f0a0233;

  private View view7f0a0223;

  private View view7f0a0225;

  private View view7f0a022b;

  @UiThread
  public HomePageActivity_ViewBinding(HomePageActivity target) {
    // Uses the window's decor view as the lookup root, so every view in the content layout can be
    // found; the layout must already be set for the lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomePageActivity_ViewBinding(final HomePageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent under source or the
    // view has another type; the quoted text names the field in that message.
    target.bg_iv = Utils.findRequiredViewAsType(source, R.id.bg_iv, "field 'bg_iv'", ImageView.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", SimpleDraweeView.class);
    target.home_dec_tv = Utils.findRequiredViewAsType(source, R.id.home_dec_tv, "field 'home_dec_tv'", TextView.class);
    target.home_name_tv = Utils.findRequiredViewAsType(source, R.id.home_name_tv, "field 'home_name_tv'", TextView.class);
    target.home_age_tv = Utils.findRequiredViewAsType(source, R.id.home_age_tv, "field 'home_age_tv'", TextView.class);
    // One lookup serves both the field and the click handler: the view is found as a plain View,
    // cast for the field, stored for unbind and then given its listener.
    view = Utils.findRequiredView(source, R.id.home_follow_tv, "field 'home_follow_tv' and method 'onClick'");
    target.home_follow_tv = Utils.castView(view, R.id.home_follow_tv, "field 'home_follow_tv'", TextView.class);
    view7f0a0229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners forward to the same target.onClick, which must tell the views apart
        // by the clicked view's id.
        target.onClick(p0);
      }
    });
    target.home_rlv = Utils.findRequiredViewAsType(source, R.id.home_rlv, "field 'home_rlv'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.bottom_line_iv = Utils.findRequiredViewAsType(source, R.id.bottom_line_iv, "field 'bottom_line_iv'", ImageView.class);
    target.bottom_ll = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottom_ll'", LinearLayout.class);
    target.home_connect_iv = Utils.findRequiredViewAsType(source, R.id.home_connect_iv, "field 'home_connect_iv'", ImageView.class);
    target.home_connect_tv = Utils.findRequiredViewAsType(source, R.id.home_connect_tv, "field 'home_connect_tv'", TextView.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", ImageView.class);
    target.home_price_tv = Utils.findRequiredViewAsType(source, R.id.home_price_tv, "field 'home_price_tv'", TextView.class);
    target.home_gift_iv = Utils.findRequiredViewAsType(source, R.id.home_gift_iv, "field 'home_gift_iv'", ImageView.class);
    target.home_gift_tv = Utils.findRequiredViewAsType(source, R.id.home_gift_tv, "field 'home_gift_tv'", TextView.class);
    target.home_rlv_title = Utils.findRequiredViewAsType(source, R.id.home_rlv_title, "field 'home_rlv_title'", TextView.class);
    target.call_status_img = Utils.findRequiredViewAsType(source, R.id.call_status_img, "field 'call_status_img'", ImageView.class);
    target.call_status_text = Utils.findRequiredViewAsType(source, R.id.call_status_text, "field 'call_status_text'", TextView.class);
    target.call_status_ll = Utils.findRequiredViewAsType(source, R.id.call_status_ll, "field 'call_status_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bottom_add_tv, "field 'bottom_add_tv' and method 'onClick'");
    target.bottom_add_tv = Utils.castView(view, R.id.bottom_add_tv, "field 'bottom_add_tv'", TextView.class);
    view7f0a00b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Back, more, wx, chat, connect and gift views only take clicks, so the private field is the
    // only reference kept for them.
    view = Utils.findRequiredView(source, R.id.ic_user_back, "method 'onClick'");
    view7f0a024f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_user_moer, "method 'onClick'");
    view7f0a0251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_wx_rl, "method 'onClick'");
    view7f0a0233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_chat_ll, "method 'onClick'");
    view7f0a0223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_connect_ll, "method 'onClick'");
    view7f0a0225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_gift_ll, "method 'onClick'");
    view7f0a022b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields on an activity that may
    // have been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the bindings count as released even if a later step fails.
    this.target = null;

    target.bg_iv = null;
    target.iv_avatar = null;
    target.home_dec_tv = null;
    target.home_name_tv = null;
    target.home_age_tv = null;
    target.home_follow_tv = null;
    target.home_rlv = null;
    target.smartRefreshLayout = null;
    target.bottom_line_iv = null;
    target.bottom_ll = null;
    target.home_connect_iv = null;
    target.home_connect_tv = null;
    target.no_data = null;
    target.home_price_tv = null;
    target.home_gift_iv = null;
    target.home_gift_tv = null;
    target.home_rlv_title = null;
    target.call_status_img = null;
    target.call_status_text = null;
    target.call_status_ll = null;
    target.bottom_add_tv = null;

    // Removing the listeners drops the anonymous listeners, which capture the activity, from views
    // that may outlive it.
    view7f0a0229.setOnClickListener(null);
    view7f0a0229 = null;
    view7f0a00b9.setOnClickListener(null);
    view7f0a00b9 = null;
    view7f0a024f.setOnClickListener(null);
    view7f0a024f = null;
    view7f0a0251.setOnClickListener(null);
    view7f0a0251 = null;
    view7f0a0233.setOnClickListener(null);
    view7f0a0233 = null;
    view7f0a0223.setOnClickListener(null);
    view7f0a0223 = null;
    view7f0a0225.setOnClickListener(null);
    view7f0a0225 = null;
    view7f0a022b.setOnClickListener(null);
    view7f0a022b = null;
  }
}
