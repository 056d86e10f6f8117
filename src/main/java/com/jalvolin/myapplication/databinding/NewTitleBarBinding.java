/*
 * Gives callers typed access to the title bar: the back image, the right-hand text, the bar
 * layout, the title text and a TitleViewModel. Static factories inflate or bind
 * R.layout.new_title_bar through DataBindingUtil. Overloads without a component fall back to
 * DataBindingUtil's default component. NewTitleBarBindingImpl supplies setViewModel and turns
 * model changes into view updates.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.toolbar.TitleViewModel;

public abstract class NewTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView textRight;

  /**
   * Root layout of the bar; its background follows the model's background color.
   */
  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected TitleViewModel mViewModel;

  protected NewTitleBarBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView back, TextView textRight, RelativeLayout title,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.textRight = textRight;
    this.title = title;
    this.titleText = titleText;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind instead of updating views
   * directly.
   */
  public abstract void setViewModel(@Nullable TitleViewModel viewModel);

  @Nullable
  public TitleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NewTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because R.layout.new_title_bar maps to a NewTitleBarBinding implementation.
    return (NewTitleBarBinding)DataBindingUtil.inflate(inflater, R.layout.new_title_bar, root, attachToRoot, component);
  }

  @NonNull
  public static NewTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached with no parent; the caller adds the root view.
    return (NewTitleBarBinding)DataBindingUtil.inflate(inflater, R.layout.new_title_bar, null, false, component);
  }

  public static NewTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NewTitleBarBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an existing new_title_bar view instead of inflating one.
    return (NewTitleBarBinding)bind(component, view, R.layout.new_title_bar);
  }
}
