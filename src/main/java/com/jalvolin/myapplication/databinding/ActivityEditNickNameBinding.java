/*
 * Describes the binding for R.layout.activity_edit_nick_name: it exposes the EditText et and the
 * binding of the included title bar, and keeps a bindable EditNickNameViewModel. Instances come
 * from the inflate overloads or from bind on an existing view. Overloads without a
 * DataBindingComponent use DataBindingUtil's default one. The view model field is written only
 * through the abstract setViewModel.
 */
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
import android.widget.EditText;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.mine.viewmodel.EditNickNameViewModel;

public abstract class ActivityEditNickNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText et;

  @Bindable
  protected EditNickNameViewModel mViewModel;

  /**
   * Binding of the included title bar layout; it owns its own views and view model and is bound
   * separately from et.
   */
  @NonNull
  public final NewTitleBarBinding title;

  protected ActivityEditNickNameBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText et, NewTitleBarBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.et = et;
    this.title = title;
    // Registers the title as a child of this binding, so its rebind requests are routed through
    // this one and run in the same pass.
    setContainedBinding(this.title);
  }

  public abstract void setViewModel(@Nullable EditNickNameViewModel viewModel);

  @Nullable
  public EditNickNameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot false means root only lends layout parameters; the inflated view is not added
    // to it.
    return (ActivityEditNickNameBinding)DataBindingUtil.<ActivityEditNickNameBinding>inflate(inflater, R.layout.activity_edit_nick_name, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityEditNickNameBinding)DataBindingUtil.<ActivityEditNickNameBinding>inflate(inflater, R.layout.activity_edit_nick_name, null, false, bindingComponent);
  }

  public static ActivityEditNickNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEditNickNameBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from this layout; no new views are created.
    return (ActivityEditNickNameBinding)bind(bindingComponent, view, R.layout.activity_edit_nick_name);
  }
}
