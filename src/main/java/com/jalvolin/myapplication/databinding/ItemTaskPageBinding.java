/*
 * Gives callers typed access to the task-page list row: its status image view and its view model.
 * Static factories inflate or bind R.layout.item_task_page through DataBindingUtil. Overloads
 * without a component use DataBindingUtil's default component. ItemTaskPageBindingImpl supplies
 * setViewModel, which stores the model and schedules a rebind.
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
import android.widget.ImageView;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.task.page.TaskPageItemViewModel;

public abstract class ItemTaskPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemStatusImg;

  @Bindable
  protected TaskPageItemViewModel mViewModel;

  protected ItemTaskPageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView itemStatusImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemStatusImg = itemStatusImg;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind rather than updating views
   * at once.
   */
  public abstract void setViewModel(@Nullable TaskPageItemViewModel viewModel);

  @Nullable
  public TaskPageItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTaskPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTaskPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemTaskPageBinding)DataBindingUtil.inflate(inflater, R.layout.item_task_page, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTaskPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return (ItemTaskPageBinding)DataBindingUtil.inflate(inflater, R.layout.item_task_page, null, false, component);
  }

  public static ItemTaskPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTaskPageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds an already inflated item_task_page view instead of inflating a new one.
    return (ItemTaskPageBinding)bind(component, view, R.layout.item_task_page);
  }
}
