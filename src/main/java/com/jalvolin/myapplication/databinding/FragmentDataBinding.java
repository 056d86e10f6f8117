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

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.anchorhome.information.viewmodel.DataViewModel;

/**
 * Base binding for fragment_data: the gift list and the included title bar.
 */
public abstract class FragmentDataBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView giftList;

  @NonNull
  public final NewTitleBarBinding title;

  @Bindable
  protected DataViewModel mViewModel;

  protected FragmentDataBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView giftList, NewTitleBarBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftList = giftList;
    this.title = title;
    setContainedBinding(this.title);
  }

  public abstract void setViewModel(@Nullable DataViewModel viewModel);

  @Nullable
  public DataViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentDataBinding>inflate(inflater, R.layout.fragment_data, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentDataBinding>inflate(inflater, R.layout.fragment_data, null, false, bindingComponent);
  }

  public static FragmentDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDataBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentDataBinding)bind(bindingComponent, view, R.layout.fragment_data);
  }
}
