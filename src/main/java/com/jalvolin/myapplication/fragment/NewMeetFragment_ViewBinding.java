/*
 * Fills the fragment's two tagged view fields from the inflated view and clears them again. The
 * constructor looks up each id and checks its type, so a missing or mismatched view fails at bind
 * time. unbind nulls both fields.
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

public class NewMeetFragment_ViewBinding implements Unbinder {
  private NewMeetFragment target;

  @UiThread
  public NewMeetFragment_ViewBinding(NewMeetFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.meet_tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.meet_viewPager, "field 'viewPager'", SViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMeetFragment target = this.target;
    // A second unbind call fails here, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
