/*
 * Defines the binding for the photo subpage layout. It exposes the photo list and the included
 * title bar binding, keeps the current photo view model, and offers static factories that either
 * inflate the layout or attach to a view already inflated from it. The concrete subclass supplies
 * setViewModel and the refresh logic. Callers create the binding first and then set the view model
 * so its values reach the views.
 */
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
import com.jalvolin.myapplication.anchorhome.photo.viewmodel.AnchorSubPagePhotoViewModel;

public abstract class FragmentAnchorSubpagePhotoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final NewTitleBarBinding title;

  @Bindable
  protected AnchorSubPagePhotoViewModel mViewModel;

  protected FragmentAnchorSubpagePhotoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView photoList, NewTitleBarBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoList = photoList;
    this.title = title;
    // Links the included title bar binding to this parent, so the title bar's rebind requests go
    // through this binding.
    setContainedBinding(this.title);
  }

  /**
   * Implemented by the subclass, which also marks the view model dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable AnchorSubPagePhotoViewModel viewModel);

  @Nullable
  public AnchorSubPagePhotoViewModel getViewModel() {
    // Returns null until setViewModel is called, and again after it is called with null.
    return mViewModel;
  }

  @NonNull
  public static FragmentAnchorSubpagePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but uses the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAnchorSubpagePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because this layout resource maps to this binding class. With attachToRoot
    // false, root only supplies layout parameters.
    return (FragmentAnchorSubpagePhotoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_anchor_subpage_photo, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentAnchorSubpagePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAnchorSubpagePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and false give a detached view tree, which the caller must add to a container
    // itself.
    return (FragmentAnchorSubpagePhotoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_anchor_subpage_photo, null, false, bindingComponent);
  }

  public static FragmentAnchorSubpagePhotoBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the photo subpage layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAnchorSubpagePhotoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentAnchorSubpagePhotoBinding)bind(bindingComponent, view, R.layout.fragment_anchor_subpage_photo);
  }
}
