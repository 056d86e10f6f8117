/*
 * Looks up the edit-profile screen's views by resource id, stores them in the activity's fields
 * and routes their taps to the activity's single onClick handler. The constructors run once, on
 * the UI thread, after the activity's layout is in place. unbind later reverses every step. It
 * nulls the activity's view fields and removes each click listener through the saved view
 * references.
 */
package com.jalvolin.myapplication.anchorhome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolin.myapplication.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EditUserInfoActivity_ViewBinding implements Unbinder {
  private EditUserInfoActivity target;

  /**
   * These view fields exist only so unbind can remove the click listeners; the activity itself
   * keeps no field for the back icon.
   */
  private View icUserEditView;

  private View userHomeNameTvView;

  private View userHomeAgeTvView;

  private View userHomeCityTvView;

  private View userHomeBriefTvView;

  private View icUserBackView;

  @UiThread
  public EditUserInfoActivity_ViewBinding(EditUserInfoActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set;
    // otherwise the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditUserInfoActivity_ViewBinding(final EditUserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.bg_iv = Utils.findRequiredViewAsType(source, R.id.bg_iv, "field 'bg_iv'", ImageView.class);
    // The view is found and cast in separate steps because the raw View is kept for listener
    // removal while the cast ImageView goes to the activity.
    view = Utils.findRequiredView(source, R.id.ic_user_edit, "field 'ic_user_edit' and method 'onClick'");
    target.ic_user_edit = Utils.castView(view, R.id.ic_user_edit, "field 'ic_user_edit'", ImageView.class);
    icUserEditView = view;
    // Every bound listener forwards to the same target.onClick, so that method must branch on the
    // clicked view's id; the debouncing base class suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_home_name_tv, "field 'user_home_name_tv' and method 'onClick'");
    target.user_home_name_tv = Utils.castView(view, R.id.user_home_name_tv, "field 'user_home_name_tv'", TextView.class);
    userHomeNameTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The sex field is bound for display only and gets no click listener.
    target.user_home_sex_tv = Utils.findRequiredViewAsType(source, R.id.user_home_sex_tv, "field 'user_home_sex_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_home_age_tv, "field 'user_home_age_tv' and method 'onClick'");
    target.user_home_age_tv = Utils.castView(view, R.id.user_home_age_tv, "field 'user_home_age_tv'", TextView.class);
    userHomeAgeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_home_city_tv, "field 'user_home_city_tv' and method 'onClick'");
    target.user_home_city_tv = Utils.castView(view, R.id.user_home_city_tv, "field 'user_home_city_tv'", TextView.class);
    userHomeCityTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_home_brief_tv, "field 'user_home_brief_tv' and method 'onClick'");
    target.user_home_brief_tv = Utils.castView(view, R.id.user_home_brief_tv, "field 'user_home_brief_tv'", TextView.class);
    userHomeBriefTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The back icon is bound only for its click; nothing on the activity holds it.
    view = Utils.findRequiredView(source, R.id.ic_user_back, "method 'onClick'");
    icUserBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditUserInfoActivity target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the activity from holding views after unbind.
    target.bg_iv = null;
    target.ic_user_edit = null;
    target.user_home_name_tv = null;
    target.user_home_sex_tv = null;
    target.user_home_age_tv = null;
    target.user_home_city_tv = null;
    target.user_home_brief_tv = null;
    target.smartRefreshLayout = null;

    // Listeners capture the activity, so they are cleared before the view references are dropped.
    icUserEditView.setOnClickListener(null);
    icUserEditView = null;
    userHomeNameTvView.setOnClickListener(null);
    userHomeNameTvView = null;
    userHomeAgeTvView.setOnClickListener(null);
    userHomeAgeTvView = null;
    userHomeCityTvView.setOnClickListener(null);
    userHomeCityTvView = null;
    userHomeBriefTvView.setOnClickListener(null);
    userHomeBriefTvView = null;
    icUserBackView.setOnClickListener(null);
    icUserBackView = null;
  }
}
