/*
 * Defines the binding for the video subpage layout. It exposes the included title bar binding and
 * the video list, keeps the current video view model, and offers static factories that inflate the
 * layout or attach to an existing view of it. The concrete subclass implements setViewModel and
 * the refresh work. A caller obtains the binding through these factories and then sets the view
 * model so its data reaches the views.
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
import com.jalvolin.myapplication.anchorhome.video.viewmodel.AnchorSubPageVideoViewModel;

public abstract class FragmentAnchorSubpageVideoBinding extends ViewDataBinding {
  @NonNull
  public final NewTitleBarBinding title;

  @NonNull
  public final RecyclerView videoList;

  @Bindable
  protected AnchorSubPageVideoViewModel mViewModel;

  protected FragmentAnchorSubpageVideoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, NewTitleBarBinding title, RecyclerView videoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    // Registers the title bar as a contained binding, so its rebind requests are routed through
    // this parent.
    setContainedBinding(this.title);
    this.videoList = videoList;
  }

  /**
   * The subclass stores the model, sets its dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable AnchorSubPageVideoViewModel viewModel);

  @Nullable
  public AnchorSubPageVideoViewModel getViewModel() {
    // Returns null before any view model is set, or after null is set.
    return mViewModel;
  }

  @NonNull
  public static FragmentAnchorSubpageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAnchorSubpageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast is valid because the video subpage layout maps to this class. When attachToRoot is
    // false, root only supplies layout parameters.
    return (FragmentAnchorSubpageVideoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_anchor_subpage_video, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentAnchorSubpageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAnchorSubpageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and no attachment, the returned root view is not in any hierarchy until the
    // caller adds it.
    return (FragmentAnchorSubpageVideoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_anchor_subpage_video, null, false, bindingComponent);
  }

  public static FragmentAnchorSubpageVideoBinding bind(@NonNull View view) {
    // Binds to a view that was already inflated from the video subpage layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAnchorSubpageVideoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentAnchorSubpageVideoBinding)bind(bindingComponent, view, R.layout.fragment_anchor_subpage_video);
  }
}
