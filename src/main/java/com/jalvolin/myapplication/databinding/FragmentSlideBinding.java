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
import com.jalvolin.myapplication.anchorintroduce.TouchJzvdStd;
import com.jalvolin.myapplication.anchorintroduce.viewmodel.SlideViewModel;

/**
 * Base binding for fragment_slide: one page of the video slider.
 */
public abstract class FragmentSlideBinding extends ViewDataBinding {
  @NonNull
  public final TouchJzvdStd videoPlayer;

  @Bindable
  protected SlideViewModel mViewModel;

  protected FragmentSlideBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TouchJzvdStd videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoPlayer;
  }

  public abstract void setViewModel(@Nullable SlideViewModel viewModel);

  @Nullable
  public SlideViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentSlideBinding>inflate(inflater, R.layout.fragment_slide, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentSlideBinding>inflate(inflater, R.layout.fragment_slide, null, false, bindingComponent);
  }

  public static FragmentSlideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSlideBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentSlideBinding)bind(bindingComponent, view, R.layout.fragment_slide);
  }
}
