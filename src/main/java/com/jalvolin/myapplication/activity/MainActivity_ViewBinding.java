/*
 * Wires MainActivity's three @BindView fields to the views with matching ids, casting each one to
 * the field's type, and sets them back to null on unbind.
 */
package com.jalvolin.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.view.viewpager.SViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // The quoted field name is used in the error message if the lookup fails.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.tab_main_viewPager, "field 'viewPager'", SViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_main_tab_layout, "field 'tabLayout'", TabLayout.class);
    target.rechargeActivityImg = Utils.findRequiredViewAsType(source, R.id.recharge_activity_img, "field 'rechargeActivityImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.rechargeActivityImg = null;
  }
}
