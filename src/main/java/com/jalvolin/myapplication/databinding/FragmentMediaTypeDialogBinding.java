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
import com.jalvolin.myapplication.anchorhome.viewmodel.MediaTypeDialogViewModel;

/**
 * Base binding for fragment_media_type_dialog: the video/voice call choices. No view is exposed.
 */
public abstract class FragmentMediaTypeDialogBinding extends ViewDataBinding {
  @Bindable
  protected MediaTypeDialogViewModel mViewModel;

  protected FragmentMediaTypeDialogBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MediaTypeDialogViewModel viewModel);

  @Nullable
  public MediaTypeDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMediaTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMediaTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentMediaTypeDialogBinding>inflate(inflater, R.layout.fragment_media_type_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMediaTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMediaTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentMediaTypeDialogBinding>inflate(inflater, R.layout.fragment_media_type_dialog, null, false, bindingComponent);
  }

  public static FragmentMediaTypeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMediaTypeDialogBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentMediaTypeDialogBinding)bind(bindingComponent, view, R.layout.fragment_media_type_dialog);
  }
}
