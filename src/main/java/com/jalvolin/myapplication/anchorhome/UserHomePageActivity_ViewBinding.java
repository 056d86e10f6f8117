/*
 * Binds the profile page's views to UserHomePageActivity's fields and sends clicks on the follow,
 * back, chat, voice and video views to its onClick. The constructor finds each id under a source
 * view, casts it to the field's type, and stores each clicked view so unbind can detach its
 * listener. unbind may run only once: it drops the target, nulls the activity's view fields and
 * removes the five listeners, and a second call throws IllegalStateException.
 */
package com.jalvolin.myapplication.anchorhome;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserHomePageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null to detect a repeat call.
   */
  private UserHomePageActivity target;

  private View view7f0a0229;

  private View view7f0a024f;

  private View view7f0a0223;

  private View view7f0a0232;

  private View view7f0a0231;

  @UiThread
  public UserHomePageActivity_ViewBinding(UserHomePageActivity target) {
    // Looks up from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserHomePageActivity_ViewBinding(final UserHomePageActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is missing or the view has another type, so a layout
    // change that drops one of these ids fails at binding time.
    target.bg_iv = Utils.findRequiredViewAsType(source, R.id.bg_iv, "field 'bg_iv'", ImageView.class);
    target.user_home_name_tv = Utils.findRequiredViewAsType(source, R.id.user_home_name_tv, "field 'user_home_name_tv'", TextView.class);
    // The follow view is looked up once, then serves as both a field and a click source, and is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.home_follow_tv, "field 'home_follow_tv' and method 'onClick'");
    target.home_follow_tv = Utils.castView(view, R.id.home_follow_tv, "field 'home_follow_tv'", TextView.class);
    view7f0a0229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.user_home_time_tv = Utils.findRequiredViewAsType(source, R.id.user_home_time_tv, "field 'user_home_time_tv'", TextView.class);
    target.recharge_tv = Utils.findRequiredViewAsType(source, R.id.recharge_tv, "field 'recharge_tv'", TextView.class);
    target.balance_tv = Utils.findRequiredViewAsType(source, R.id.balance_tv, "field 'balance_tv'", TextView.class);
    target.duration_tv = Utils.findRequiredViewAsType(source, R.id.duration_tv, "field 'duration_tv'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.bottom_line_iv = Utils.findRequiredViewAsType(source, R.id.bottom_line_iv, "field 'bottom_line_iv'", ImageView.class);
    target.bottom_ll = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottom_ll'", LinearLayout.class);
    // Back, chat, voice and video have no field on the activity and are reached only through
    // onClick by their ids.
    view = Utils.findRequiredView(source, R.id.ic_user_back, "method 'onClick'");
    view7f0a024f = view;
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
    view = Utils.findRequiredView(source, R.id.home_vioce_ll, "method 'onClick'");
    view7f0a0232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_video_ll, "method 'onClick'");
    view7f0a0231 = view;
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
    UserHomePageActivity target = this.target;
    // A second unbind throws instead of clearing an activity that may have been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bg_iv = null;
    target.user_home_name_tv = null;
    target.home_follow_tv = null;
    target.user_home_time_tv = null;
    target.recharge_tv = null;
    target.balance_tv = null;
    target.duration_tv = null;
    target.smartRefreshLayout = null;
    target.bottom_line_iv = null;
    target.bottom_ll = null;

    // Removing the listeners releases the anonymous listeners that capture the activity.
    view7f0a0229.setOnClickListener(null);
    view7f0a0229 = null;
    view7f0a024f.setOnClickListener(null);
    view7f0a024f = null;
    view7f0a0223.setOnClickListener(null);
    view7f0a0223 = null;
    view7f0a0232.setOnClickListener(null);
    view7f0a0232 = null;
    view7f0a0231.setOnClickListener(null);
    view7f0a0231 = null;
  }
}
