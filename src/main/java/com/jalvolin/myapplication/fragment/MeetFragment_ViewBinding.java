/*
 * Connects MeetFragment's annotated fields and click methods to views found under the given root,
 * and throws if a required view is missing or has the wrong type. The three clickable views are
 * kept so unbind can detach their listeners. unbind clears every bound field and may run only
 * once.
 */
package com.jalvolin.myapplication.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.view.PagerSlidingTabStrip;
import com.jalvolin.myapplication.view.viewpager.SViewPager;

public class MeetFragment_ViewBinding implements Unbinder {
  private MeetFragment target;

  /**
   * These three references exist only so unbind can remove the click listeners.
   */
  private View meetSearchView;

  private View ignoreNotificationView;
  private View openNotificationView;

  @UiThread
  public MeetFragment_ViewBinding(MeetFragment target, View source) {
    this.target = target;

    target.strip = Utils.findRequiredViewAsType(source, R.id.meet_pst, "field 'strip'", PagerSlidingTabStrip.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.meet_viewPager, "field 'viewPager'", SViewPager.class);
    target.meet_tab_ll = Utils.findRequiredViewAsType(source, R.id.meet_tab_ll, "field 'meet_tab_ll'", LinearLayout.class);
    target.no_network_view = Utils.findRequiredViewAsType(source, R.id.no_network_view, "field 'no_network_view'", LinearLayout.class);
    target.refresh_btn = Utils.findRequiredViewAsType(source, R.id.refresh_btn, "field 'refresh_btn'", Button.class);
    View view;
    // meet_search is both a field and a click target, so it is looked up once, cast for the field,
    // and then given its listener.
    view = Utils.findRequiredView(source, R.id.meet_search, "field 'meet_search' and method 'searchOnClick'");
    target.meet_search = Utils.castView(view, R.id.meet_search, "field 'meet_search'", ImageView.class);
    meetSearchView = view;
    // DebouncingOnClickListener ignores clicks that come too soon after a previous one and
    // forwards the rest to the fragment's method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchOnClick();
      }
    });
    target.notification_rl = Utils.findRequiredViewAsType(source, R.id.notification_rl, "field 'notification_rl'", RelativeLayout.class);
    // The two notification buttons get handlers but have no fields.
    view = Utils.findRequiredView(source, R.id.ignore_notification_tv, "method 'ignoreNotificationClick'");
    ignoreNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ignoreNotificationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.open_notification_tv, "method 'openNotificationClick'");
    openNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openNotificationClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.strip = null;
    target.viewPager = null;
    target.meet_tab_ll = null;
    target.no_network_view = null;
    target.refresh_btn = null;
    target.meet_search = null;
    target.notification_rl = null;

    // Clearing the listeners stops these views from holding the fragment through the anonymous
    // listener classes.
    meetSearchView.setOnClickListener(null);
    meetSearchView = null;
    ignoreNotificationView.setOnClickListener(null);
    ignoreNotificationView = null;
    openNotificationView.setOnClickListener(null);
    openNotificationView = null;
  }
}
