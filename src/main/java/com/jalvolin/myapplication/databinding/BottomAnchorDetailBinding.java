package com.jalvolin.myapplication.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.anchorhome.viewmodel.BottomAnchorViewModel;

/**
 * Base binding for bottom_anchor_detail: the chat bar and the navigation bar placeholder below it.
 */
public abstract class BottomAnchorDetailBinding extends ViewDataBinding {
  @NonNull
  public final View placeholder;

  @Bindable
  protected BottomAnchorViewModel mViewModel;

  protected BottomAnchorDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View placeholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeholder = placeholder;
  }

  public abstract void setViewModel(@Nullable BottomAnchorViewModel viewModel);

  @Nullable
  public BottomAnchorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomAnchorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomAnchorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<BottomAnchorDetailBinding>inflate(inflater, R.layout.bottom_anchor_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BottomAnchorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomAnchorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<BottomAnchorDetailBinding>inflate(inflater, R.layout.bottom_anchor_detail, null, false, bindingComponent);
  }

  public static BottomAnchorDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BottomAnchorDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (BottomAnchorDetailBinding)bind(bindingComponent, view, R.layout.bottom_anchor_detail);
  }
}
