/*
 * Binds the activity's title, strip and viewPager fields to views found under a root view, and
 * routes clicks on the back view to the activity's setBack method. The one-argument constructor
 * uses the activity window's decor view as that root. unbind clears the fields and detaches the
 * click listener. unbind can run only once, because it empties target first and a second call
 * finds it null and throws.
 */
package com.jalvolin.myapplication.message.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.view.PagerSlidingTabStrip;
import com.jalvolin.myapplication.view.viewpager.SViewPager;

public class UserRecommendationMessageActivity_ViewBinding implements Unbinder {
  private UserRecommendationMessageActivity target;

  private View backView;

  @UiThread
  public UserRecommendationMessageActivity_ViewBinding(UserRecommendationMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserRecommendationMessageActivity_ViewBinding(final UserRecommendationMessageActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title'", TextView.class);
    target.strip = Utils.findRequiredViewAsType(source, R.id.user_recommend_pst, "field 'strip'", PagerSlidingTabStrip.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.user_recommend_viewPager, "field 'viewPager'", SViewPager.class);
    // findRequiredView throws if the layout has no back view. The reference is kept in backView
    // because unbind needs it to remove the listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'setBack'");
    backView = view;
    // DebouncingOnClickListener passes the click to doClick, which calls setBack on the activity
    // captured here. It drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserRecommendationMessageActivity target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind stops at this check and
    // does not touch the views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.strip = null;
    target.viewPager = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
