/*
 * Declares the typed view handles and the view-model variable for the call screen layout, and
 * leaves the view-model setter to a concrete subclass. Every static inflate and bind method goes
 * through DataBindingUtil with the activity_call_harass layout id and casts the result to this
 * type. The overloads without a DataBindingComponent use the default component. Views are fixed at
 * construction and the view model is set afterwards, so callers inflate or bind first, then call
 * setViewModel and read it back through getViewModel.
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

import com.jalvolin.myapplication.harass.viewmodel.CallHarassViewModel;

import io.rong.imkit.widget.AsyncImageView;

public abstract class ActivityCallHarassBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView anchorName;
  @NonNull
  public final AsyncImageView avatar;
  @NonNull
  public final RelativeLayout callkitCallhangUpLeft;
  @NonNull
  public final AsyncImageView previewMask;
  @NonNull
  public final ImageView rcVoipCallAnswerBtn;
  @NonNull
  public final ImageView rcVoipCallHangUp;
  @NonNull
  public final TextView rcVoipCallRemindInfo;
  // variables
  @Bindable
  protected CallHarassViewModel mViewModel;

  protected ActivityCallHarassBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView anchorName, AsyncImageView avatar,
      RelativeLayout callkitCallhangUpLeft, AsyncImageView previewMask,
      ImageView rcVoipCallAnswerBtn, ImageView rcVoipCallHangUp, TextView rcVoipCallRemindInfo) {
    // localFieldCount tells the base class how many observable slots the subclass may register.
    super(bindingComponent, root, localFieldCount);
    this.anchorName = anchorName;
    this.avatar = avatar;
    this.callkitCallhangUpLeft = callkitCallhangUpLeft;
    this.previewMask = previewMask;
    this.rcVoipCallAnswerBtn = rcVoipCallAnswerBtn;
    this.rcVoipCallHangUp = rcVoipCallHangUp;
    this.rcVoipCallRemindInfo = rcVoipCallRemindInfo;
  }
  /**
   * The implementation in this document stores the view model, marks it dirty and requests a
   * rebind; the getter below returns whatever was last stored, or null before any set.
   */
  public abstract void setViewModel(@Nullable CallHarassViewModel viewModel);

  @Nullable
  public CallHarassViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCallHarassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityCallHarassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent the
    // inflated view is added to.
    return (ActivityCallHarassBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.jalvolin.myapplication.R.layout.activity_call_harass, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityCallHarassBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below but with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityCallHarassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return (ActivityCallHarassBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.jalvolin.myapplication.R.layout.activity_call_harass, null, false, bindingComponent);
  }
  public static ActivityCallHarassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityCallHarassBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (ActivityCallHarassBinding)bind(bindingComponent, view, com.jalvolin.myapplication.R.layout.activity_call_harass);
  }
}
