/*
 * Binds ImagePlayActivity's counter text and pager fields to views in its layout and fails if
 * either required id is missing. Unbinding clears both fields again.
 */
package com.jalvolin.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.view.viewpager.SViewPager;

public class ImagePlayActivity_ViewBinding implements Unbinder {
  private ImagePlayActivity target;

  @UiThread
  public ImagePlayActivity_ViewBinding(ImagePlayActivity target) {
    // The window's decor view is the search root, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImagePlayActivity_ViewBinding(ImagePlayActivity target, View source) {
    this.target = target;

    target.numText = Utils.findRequiredViewAsType(source, R.id.image_play_text, "field 'numText'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.image_play_ViewPager, "field 'viewPager'", SViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagePlayActivity target = this.target;
    // A second unbind throws instead of being ignored, and it clears the target so later calls
    // also fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numText = null;
    target.viewPager = null;
  }
}
