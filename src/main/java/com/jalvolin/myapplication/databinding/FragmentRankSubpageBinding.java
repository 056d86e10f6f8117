/*
 * Declares the typed binding for the fragment_rank_subpage layout: seven views with ids, among
 * them a RecyclerView and a SmartRefreshLayout, are exposed as final fields beside a bindable
 * RankSubPageViewModel. Static inflate and bind methods get an instance through DataBindingUtil or
 * ViewDataBinding.bind, keyed on R.layout.fragment_rank_subpage. The subclass chosen for that
 * layout supplies the views to the constructor and implements setViewModel.
 */
package com.jalvolin.myapplication.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.ranking.viewmodel.RankSubPageViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentRankSubpageBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout avatarList;

  @NonNull
  public final LinearLayout first;

  @NonNull
  public final ImageView iconList;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout llLastMonth;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stays null until a subclass's setViewModel stores a value; getViewModel returns the field as
   * is.
   */
  @Bindable
  protected RankSubPageViewModel mViewModel;

  /**
   * The views are passed by position, so a subclass must give them in exactly this order or the
   * fields point at the wrong views; _localFieldCount goes unchanged to the base.
   */
  protected FragmentRankSubpageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout avatarList, LinearLayout first, ImageView iconList,
      RecyclerView list, LinearLayout ll, RelativeLayout llLastMonth,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarList = avatarList;
    this.first = first;
    this.iconList = iconList;
    this.list = list;
    this.ll = ll;
    this.llLastMonth = llLastMonth;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable RankSubPageViewModel viewModel);

  @Nullable
  public RankSubPageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument form with the default binding component from DataBindingUtil.
   */
  @NonNull
  public static FragmentRankSubpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRankSubpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentRankSubpageBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_rank_subpage, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentRankSubpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent with attachToRoot false, so the caller must add the root view to a
   * container itself.
   */
  @NonNull
  public static FragmentRankSubpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentRankSubpageBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_rank_subpage, null, false, bindingComponent);
  }

  public static FragmentRankSubpageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from fragment_rank_subpage; the layout id lets the base pick the
   * matching binding class.
   */
  public static FragmentRankSubpageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentRankSubpageBinding)bind(bindingComponent, view, R.layout.fragment_rank_subpage);
  }
}
