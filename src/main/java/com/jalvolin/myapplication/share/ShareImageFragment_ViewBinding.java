/*
 * Binds the ViewPager with id share_img_vp into ShareImageFragment.viewPager and clears it again
 * in unbind.
 */
package com.jalvolin.myapplication.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvolin.myapplication.R;

public class ShareImageFragment_ViewBinding implements Unbinder {
  private ShareImageFragment target;

  @UiThread
  public ShareImageFragment_ViewBinding(ShareImageFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.share_img_vp, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareImageFragment target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
