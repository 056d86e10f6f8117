/*
 * Describes the binding for R.layout.activity_complete_information: it holds the ImageView,
 * LinearLayout, SimpleDraweeView and TextView references from that layout and a bindable
 * CompleteInformationViewModel slot. Callers get an instance in one of two ways: by inflating the
 * layout through one of the inflate overloads, or by wrapping an already inflated view with bind.
 * Each overload without a DataBindingComponent passes DataBindingUtil's default one. Storing the
 * view model is left to the abstract setViewModel, while getViewModel only reads the field.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.mine.viewmodel.CompleteInformationViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ActivityCompleteInformationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView audioPlayImg;

  @NonNull
  public final LinearLayout audioPlayLl;

  @NonNull
  public final ImageView back;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected CompleteInformationViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields it will
   * track; the view references are stored as given and, being final, never change afterwards.
   */
  protected ActivityCompleteInformationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView audioPlayImg, LinearLayout audioPlayLl, ImageView back,
      SimpleDraweeView ivAvatar, TextView rightText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioPlayImg = audioPlayImg;
    this.audioPlayLl = audioPlayLl;
    this.back = back;
    this.ivAvatar = ivAvatar;
    this.rightText = rightText;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable CompleteInformationViewModel viewModel);

  @Nullable
  public CompleteInformationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCompleteInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCompleteInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only lends layout parameters and the inflated view is not
    // added to it; with true, the view is added to root.
    return (ActivityCompleteInformationBinding)DataBindingUtil.<ActivityCompleteInformationBinding>inflate(inflater, R.layout.activity_complete_information, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCompleteInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCompleteInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // There is no parent here, so the returned root view is detached and has no parent layout
    // parameters until the caller adds binding.getRoot() somewhere.
    return (ActivityCompleteInformationBinding)DataBindingUtil.<ActivityCompleteInformationBinding>inflate(inflater, R.layout.activity_complete_information, null, false, bindingComponent);
  }

  public static ActivityCompleteInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCompleteInformationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from this layout instead of inflating new views; the layout id
    // tells the data binding library which binding to build.
    return (ActivityCompleteInformationBinding)bind(bindingComponent, view, R.layout.activity_complete_information);
  }
}
