/*
 * Declares the typed binding for the fragment_moment layout: five views with ids are exposed as
 * final fields, and a MomentViewModel is held in a bindable field. Static factories get an
 * instance either by inflating that layout or by attaching to a view already inflated from it.
 * Every factory goes through DataBindingUtil or ViewDataBinding.bind with
 * R.layout.fragment_moment, which picks the concrete subclass. That subclass fills the fields
 * through the constructor and implements setViewModel.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.moment.viewmodel.MomentViewModel;
import com.jalvolin.myapplication.view.PagerSlidingTabStrip;

public abstract class FragmentMomentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout noNetworkView;

  @NonNull
  public final PagerSlidingTabStrip psts;

  @NonNull
  public final Button refreshBtn;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ViewPager vp;

  /**
   * Only the subclass's setViewModel writes this field; getViewModel returns it as is, so it stays
   * null until a view model is set.
   */
  @Bindable
  protected MomentViewModel mViewModel;

  /**
   * The view arguments arrive already looked up from the inflated tree, so callers reach them
   * without findViewById; _localFieldCount is passed unchanged to the base.
   */
  protected FragmentMomentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout noNetworkView, PagerSlidingTabStrip psts,
      Button refreshBtn, RelativeLayout titleBar, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noNetworkView = noNetworkView;
    this.psts = psts;
    this.refreshBtn = refreshBtn;
    this.titleBar = titleBar;
    this.vp = vp;
  }

  public abstract void setViewModel(@Nullable MomentViewModel viewModel);

  @Nullable
  public MomentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true the inflated layout is added to
   * root.
   */
  @NonNull
  public static FragmentMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentMomentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_moment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
   * view to a container itself.
   */
  @NonNull
  public static FragmentMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentMomentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_moment, null, false, bindingComponent);
  }

  public static FragmentMomentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from fragment_moment; the layout id tells the base class which
   * binding type to build.
   */
  public static FragmentMomentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentMomentBinding)bind(bindingComponent, view, R.layout.fragment_moment);
  }
}
