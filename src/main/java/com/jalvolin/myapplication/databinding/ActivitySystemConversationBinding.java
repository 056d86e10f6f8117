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
import android.widget.TextView;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.message.system.viewmodel.SystemConversationViewModel;

/**
 * Base binding for activity_system_conversation: the message list, its empty hint and the title bar.
 */
public abstract class ActivitySystemConversationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final NewTitleBarBinding title;

  @Bindable
  protected SystemConversationViewModel mViewModel;

  protected ActivitySystemConversationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, TextView noDataText, NewTitleBarBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.noDataText = noDataText;
    this.title = title;
    setContainedBinding(this.title);
  }

  public abstract void setViewModel(@Nullable SystemConversationViewModel viewModel);

  @Nullable
  public SystemConversationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySystemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySystemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivitySystemConversationBinding>inflate(inflater, R.layout.activity_system_conversation, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySystemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySystemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivitySystemConversationBinding>inflate(inflater, R.layout.activity_system_conversation, null, false, bindingComponent);
  }

  public static ActivitySystemConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySystemConversationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivitySystemConversationBinding)bind(bindingComponent, view, R.layout.activity_system_conversation);
  }
}
