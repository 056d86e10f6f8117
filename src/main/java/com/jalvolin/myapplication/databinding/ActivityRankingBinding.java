/*
 * Abstract binding for the ranking layout that exposes its tab strip, ViewPager and included title
 * bar as public final fields, together with the bound RankingViewModel. Every static inflate and
 * bind overload ends in DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.activity_ranking, using the default component when none is passed. A concrete subclass
 * supplies setViewModel and fills the fields through the protected constructor.
 */
package com.jalvolin.myapplication.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.ranking.viewmodel.RankingViewModel;
import com.jalvolin.myapplication.view.PagerSlidingTabStrip;

public abstract class ActivityRankingBinding extends ViewDataBinding {
  @NonNull
  public final PagerSlidingTabStrip psts;

  @NonNull
  public final NewTitleBarBinding titleBar;

  @NonNull
  public final ViewPager vp;

  @Bindable
  protected RankingViewModel mViewModel;

  /**
   * Subclasses pass in views that were already looked up, plus the count of fields they observe.
   */
  protected ActivityRankingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, PagerSlidingTabStrip psts, NewTitleBarBinding titleBar, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.psts = psts;
    this.titleBar = titleBar;
    // Registers the included title bar's binding with this binding as a contained child once the
    // field is assigned.
    setContainedBinding(this.titleBar);
    this.vp = vp;
  }

  /**
   * Implementations store the view model and schedule a rebind. They do not update the views right
   * away.
   */
  public abstract void setViewModel(@Nullable RankingViewModel viewModel);

  @Nullable
  public RankingViewModel getViewModel() {
    // Returns whatever was set last, which is null before any call to setViewModel.
    return mViewModel;
  }

  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout under root, attaching it only when attachToRoot is true. root may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityRankingBinding>inflate(inflater, R.layout.activity_ranking, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and no attaching, the layout's root view gets no layout params derived
    // from a parent.
    return DataBindingUtil.<ActivityRankingBinding>inflate(inflater, R.layout.activity_ranking, null, false, bindingComponent);
  }

  public static ActivityRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRankingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // view must be the root of an inflated activity_ranking layout, because the result is cast to
    // this type.
    return (ActivityRankingBinding)bind(bindingComponent, view, R.layout.activity_ranking);
  }
}
