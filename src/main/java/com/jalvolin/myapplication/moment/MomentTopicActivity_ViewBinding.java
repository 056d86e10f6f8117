/*
 * Connects MomentTopicActivity's annotated view fields and click methods to views found under a
 * root view. Each required view is looked up by id and cast. The clickable ones get debouncing
 * listeners that call topicCamearClick, back and topicReleaseClick. Those listener views are kept
 * in fields so that unbind can detach them, and unbind also nulls the activity's view fields.
 */
package com.jalvolin.myapplication.moment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.view.PagerSlidingTabStrip;

public class MomentTopicActivity_ViewBinding implements Unbinder {
  private MomentTopicActivity target;

  private View topicCamearImgView;
  private View backView;
  private View topicReleaseImgView;

  @UiThread
  public MomentTopicActivity_ViewBinding(MomentTopicActivity target) {
    // Uses the window's decor view as the root, so it only finds views after the activity has
    // called setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MomentTopicActivity_ViewBinding(final MomentTopicActivity target, View source) {
    this.target = target;

    View view;
    target.topicBgImg = Utils.findRequiredViewAsType(source, R.id.topic_bg_img, "field 'topicBgImg'", ImageView.class);
    target.topicText = Utils.findRequiredViewAsType(source, R.id.topic_text, "field 'topicText'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.topic_appbar, "field 'appBarLayout'", AppBarLayout.class);
    // topic_camear_img is both a field and a click target, so it is looked up once, then cast for
    // the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.topic_camear_img, "field 'topicCamearImg' and method 'topicCamearClick'");
    target.topicCamearImg = Utils.castView(view, R.id.topic_camear_img, "field 'topicCamearImg'", ImageView.class);
    topicCamearImgView = view;
    // ButterKnife's debouncing listener drops a second click that arrives right after the first,
    // so a quick double tap starts only one release screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topicCamearClick();
      }
    });
    target.strip = Utils.findRequiredViewAsType(source, R.id.topic_psts, "field 'strip'", PagerSlidingTabStrip.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.topic_viewpager, "field 'viewPager'", ViewPager.class);
    // back and topic_release_img are click targets only, so no activity field is set for them.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.topic_release_img, "method 'topicReleaseClick'");
    topicReleaseImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topicReleaseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MomentTopicActivity target = this.target;
    // target is cleared on the first call, so a second call to unbind throws instead of touching
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicBgImg = null;
    target.topicText = null;
    target.appBarLayout = null;
    target.topicCamearImg = null;
    target.strip = null;
    target.viewPager = null;

    // Removing the listeners stops these views from holding the anonymous classes that refer to
    // the activity.
    topicCamearImgView.setOnClickListener(null);
    topicCamearImgView = null;
    backView.setOnClickListener(null);
    backView = null;
    topicReleaseImgView.setOnClickListener(null);
    topicReleaseImgView = null;
  }
}
