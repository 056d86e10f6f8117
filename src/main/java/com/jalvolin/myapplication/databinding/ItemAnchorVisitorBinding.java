/*
 * Declares the typed binding for the item_anchor_visitor layout, exposing the avatar image view
 * and holding a VisitorViewModel. Storing and binding the view model is left to a concrete
 * subclass through the abstract setViewModel. Every static inflate or bind helper resolves through
 * DataBindingUtil with item_anchor_visitor and falls back to the default component when none is
 * supplied.
 */
package com.jalvolin.myapplication.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvolin.myapplication.anchorhome.information.viewmodel.VisitorViewModel;

public abstract class ItemAnchorVisitorBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor, from the view the subclass looked up in the inflated
     * layout.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivAvatar;
    @Bindable
    protected VisitorViewModel mViewModel;

    protected ItemAnchorVisitorBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView ivAvatar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
    }
    public abstract void setViewModel(@Nullable VisitorViewModel viewModel);

    @Nullable
    public VisitorViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemAnchorVisitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, with DataBindingUtil's default component filled in.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAnchorVisitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemAnchorVisitorBinding>inflate(inflater, com.jalvolin.myapplication.R.layout.item_anchor_visitor, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAnchorVisitorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAnchorVisitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent and not attached, so the caller must place the returned root view itself.
        return android.databinding.DataBindingUtil.<ItemAnchorVisitorBinding>inflate(inflater, com.jalvolin.myapplication.R.layout.item_anchor_visitor, null, false, bindingComponent);
    }
    public static ItemAnchorVisitorBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemAnchorVisitorBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Expects a view inflated from item_anchor_visitor and casts the base class's result to
        // this type.
        return (ItemAnchorVisitorBinding)bind(bindingComponent, view, com.jalvolin.myapplication.R.layout.item_anchor_visitor);
    }

}
