/*
 * Assigns the tab bar and the pager of a NewMeetVideoPageFragment layout from the given root view,
 * failing if either is missing or has the wrong type. unbind clears both fields and throws if it
 * is called a second time.
 */
package com.jalvolin.myapplication.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.view.viewpager.SViewPager;

public class NewMeetVideoPageFragment_ViewBinding implements Unbinder {
  private NewMeetVideoPageFragment target;

  @UiThread
  public NewMeetVideoPageFragment_ViewBinding(NewMeetVideoPageFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.page_tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.page_viewPager, "field 'viewPager'", SViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMeetVideoPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what lets a second unbind call be detected by the check above.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
