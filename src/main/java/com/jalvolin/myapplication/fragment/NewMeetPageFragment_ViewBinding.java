/*
 * Connects the views of a NewMeetPageFragment layout to that fragment's fields and sends taps on
 * the refresh button to its refreshBtnClick method. The constructor looks up each view by id under
 * the given root and fails at once if a view is missing or has the wrong type. unbind reverses
 * every step and may run only once per binding.
 */
package com.jalvolin.myapplication.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.view.AutofitViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class NewMeetPageFragment_ViewBinding implements Unbinder {
  private NewMeetPageFragment target;

  /**
   * Keeps the refresh button so that unbind can detach its click listener later.
   */
  private View view2131296760;

  @UiThread
  public NewMeetPageFragment_ViewBinding(final NewMeetPageFragment target, View source) {
    this.target = target;

    View view;
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.page_banner, "field 'mBanner'", Banner.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.page_tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.page_viewPager, "field 'viewPager'", AutofitViewPager.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.no_network_view = Utils.findRequiredViewAsType(source, R.id.no_network_view, "field 'no_network_view'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.refresh_btn, "method 'refreshBtnClick'");
    view2131296760 = view;
    // The debouncing listener receives the tap and passes it to refreshBtnClick on the captured
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreshBtnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMeetPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call fail the null check above instead of
    // clearing the fields twice.
    this.target = null;

    target.mBanner = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.smartRefreshLayout = null;
    target.no_network_view = null;

    // Detaching the listener stops the button from keeping a reference to the fragment after the
    // bindings are cleared.
    view2131296760.setOnClickListener(null);
    view2131296760 = null;
  }
}
