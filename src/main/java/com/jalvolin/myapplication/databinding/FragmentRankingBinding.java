/*
 * Abstract binding for the fragment_ranking layout. It exposes a tab strip, a nested title-bar
 * binding, a view pager and a RankingViewModel slot whose setter the concrete binding supplies.
 * Every static inflate and bind overload funnels into DataBindingUtil with
 * R.layout.fragment_ranking, using the default binding component when the caller gives none.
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

public abstract class FragmentRankingBinding extends ViewDataBinding {
  @NonNull
  public final PagerSlidingTabStrip psts;

  @NonNull
  public final NewTitleBarBinding titleBar;

  @NonNull
  public final ViewPager vp;

  @Bindable
  protected RankingViewModel mViewModel;

  protected FragmentRankingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, PagerSlidingTabStrip psts, NewTitleBarBinding titleBar,
      ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.psts = psts;
    this.titleBar = titleBar;
    // Registering the included title bar's binding ties it to this one, so its pending bindings
    // are carried out along with this binding's.
    setContainedBinding(this.titleBar);
    this.vp = vp;
  }

  public abstract void setViewModel(@Nullable RankingViewModel viewModel);

  @Nullable
  public RankingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The returned binding is cast to this type; root and attachToRoot behave as in
    // LayoutInflater.
    return (FragmentRankingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_ranking, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return (FragmentRankingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_ranking, null, false, bindingComponent);
  }

  public static FragmentRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRankingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing the layout id tells the library which binding to create for an already inflated
    // view.
    return (FragmentRankingBinding)bind(bindingComponent, view, R.layout.fragment_ranking);
  }
}
