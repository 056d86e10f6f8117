/*
 * Defines the binding for the comments layout. It exposes the comments list and the included title
 * bar binding, holds the current comments view model, and offers static factories that inflate the
 * layout or wrap an existing view of it. A concrete subclass supplies setViewModel and the refresh
 * logic. Callers obtain the binding through a factory, then set the view model.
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
import com.jalvolin.myapplication.anchorhome.comment.viewmodel.CommentsViewModel;

public abstract class FragmentCommentsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView commentsList;

  @NonNull
  public final NewTitleBarBinding title;

  @Bindable
  protected CommentsViewModel mViewModel;

  protected FragmentCommentsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView commentsList, NewTitleBarBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentsList = commentsList;
    this.title = title;
    // Makes this binding the parent of the title bar binding, so the title bar's rebind requests
    // pass through here.
    setContainedBinding(this.title);
  }

  /**
   * The subclass records the model, flags it dirty and queues a rebind.
   */
  public abstract void setViewModel(@Nullable CommentsViewModel viewModel);

  @Nullable
  public CommentsViewModel getViewModel() {
    // Null until a view model is set, and again if null is set.
    return mViewModel;
  }

  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Casting is valid because the comments layout maps to this class. Root only supplies layout
    // parameters when attachToRoot is false.
    return (FragmentCommentsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_comments, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Produces a detached tree, which the caller must add to a container.
    return (FragmentCommentsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_comments, null, false, bindingComponent);
  }

  public static FragmentCommentsBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from the comments layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCommentsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentCommentsBinding)bind(bindingComponent, view, R.layout.fragment_comments);
  }
}
