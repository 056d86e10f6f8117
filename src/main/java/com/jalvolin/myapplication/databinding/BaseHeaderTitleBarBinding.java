package com.jalvolin.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jalvolin.myapplication.R;

/**
 * Base binding for base_header_title_bar. It has no variable: BaseHeaderActivity drives the views.
 */
public abstract class BaseHeaderTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView edit;

  @NonNull
  public final SimpleDraweeView ivBaseTitlebarBg;

  @NonNull
  public final LinearLayout realTitle;

  @NonNull
  public final ImageView share;

  @NonNull
  public final Toolbar tbBaseTitle;

  protected BaseHeaderTitleBarBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView back, TextView edit, SimpleDraweeView ivBaseTitlebarBg,
      LinearLayout realTitle, ImageView share, Toolbar tbBaseTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.edit = edit;
    this.ivBaseTitlebarBg = ivBaseTitlebarBg;
    this.realTitle = realTitle;
    this.share = share;
    this.tbBaseTitle = tbBaseTitle;
  }

  @NonNull
  public static BaseHeaderTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseHeaderTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<BaseHeaderTitleBarBinding>inflate(inflater, R.layout.base_header_title_bar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BaseHeaderTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseHeaderTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<BaseHeaderTitleBarBinding>inflate(inflater, R.layout.base_header_title_bar, null, false, bindingComponent);
  }

  public static BaseHeaderTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BaseHeaderTitleBarBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (BaseHeaderTitleBarBinding)bind(bindingComponent, view, R.layout.base_header_title_bar);
  }
}
