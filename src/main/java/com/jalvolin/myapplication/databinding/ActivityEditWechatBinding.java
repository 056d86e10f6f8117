/*
 * Describes the binding for R.layout.activity_edit_wechat: it exposes the EditText et and the
 * binding of the included title bar, and keeps a bindable EditWeChatViewModel. Instances come from
 * the inflate overloads or from bind on an existing view. Overloads without a DataBindingComponent
 * fill in DataBindingUtil's default one. The view model field is written only through the abstract
 * setViewModel.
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
import com.jalvolin.myapplication.mine.viewmodel.EditWeChatViewModel;

public abstract class ActivityEditWechatBinding extends ViewDataBinding {
  @NonNull
  public final EditText et;

  @Bindable
  protected EditWeChatViewModel mViewModel;

  /**
   * Binding of the included title bar; it owns its own views and view model, bound apart from et.
   */
  @NonNull
  public final NewTitleBarBinding title;

  protected ActivityEditWechatBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText et, NewTitleBarBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.et = et;
    this.title = title;
    // Makes the title a child of this binding, so its rebind requests go through this one and run
    // in the same pass.
    setContainedBinding(this.title);
  }

  public abstract void setViewModel(@Nullable EditWeChatViewModel viewModel);

  @Nullable
  public EditWeChatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEditWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return (ActivityEditWechatBinding)DataBindingUtil.<ActivityEditWechatBinding>inflate(inflater, R.layout.activity_edit_wechat, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityEditWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityEditWechatBinding)DataBindingUtil.<ActivityEditWechatBinding>inflate(inflater, R.layout.activity_edit_wechat, null, false, bindingComponent);
  }

  public static ActivityEditWechatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEditWechatBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from this layout instead of creating new views.
    return (ActivityEditWechatBinding)bind(bindingComponent, view, R.layout.activity_edit_wechat);
  }
}
