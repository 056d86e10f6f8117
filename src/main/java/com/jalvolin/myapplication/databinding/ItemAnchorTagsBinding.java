/*
 * Declares the typed binding for the item_anchor_tags layout and holds its TagViewModel. Unlike
 * the gift and visitor bindings, it exposes no view field, so its views are reached only through
 * the concrete subclass. setViewModel is left to that subclass. Every static inflate and bind
 * helper goes through DataBindingUtil with item_anchor_tags and uses the default component when
 * none is passed.
 */
package com.jalvolin.myapplication.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvolin.myapplication.anchorhome.information.viewmodel.TagViewModel;

public abstract class ItemAnchorTagsBinding extends ViewDataBinding {
    @Bindable
    protected TagViewModel mViewModel;

    protected ItemAnchorTagsBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable TagViewModel viewModel);

    @Nullable
    public TagViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemAnchorTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, supplying DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAnchorTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemAnchorTagsBinding>inflate(inflater, com.jalvolin.myapplication.R.layout.item_anchor_tags, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAnchorTagsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAnchorTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Null parent and attachToRoot false, so the caller must add the returned root to a
        // container.
        return android.databinding.DataBindingUtil.<ItemAnchorTagsBinding>inflate(inflater, com.jalvolin.myapplication.R.layout.item_anchor_tags, null, false, bindingComponent);
    }
    public static ItemAnchorTagsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemAnchorTagsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Expects a view inflated from item_anchor_tags; the base class's result is cast to this
        // type.
        return (ItemAnchorTagsBinding)bind(bindingComponent, view, com.jalvolin.myapplication.R.layout.item_anchor_tags);
    }

}
