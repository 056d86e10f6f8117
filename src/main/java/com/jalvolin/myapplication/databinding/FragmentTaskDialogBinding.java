package com.jalvolin.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvolin.myapplication.R;

/**
 * Base binding for fragment_task_dialog: a pager of task pages and a close button. No variable.
 */
public abstract class FragmentTaskDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final ViewPager vp;

  protected FragmentTaskDialogBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.vp = vp;
  }

  @NonNull
  public static FragmentTaskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTaskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentTaskDialogBinding>inflate(inflater, R.layout.fragment_task_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentTaskDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTaskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentTaskDialogBinding>inflate(inflater, R.layout.fragment_task_dialog, null, false, bindingComponent);
  }

  public static FragmentTaskDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTaskDialogBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentTaskDialogBinding)bind(bindingComponent, view, R.layout.fragment_task_dialog);
  }
}
