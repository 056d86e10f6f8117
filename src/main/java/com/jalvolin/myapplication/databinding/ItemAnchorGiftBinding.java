/*
 * Declares the typed binding for the item_anchor_gift layout. It exposes the gift icon view and
 * holds a GiftsViewModel, while a concrete subclass supplies setViewModel and the binding logic.
 * Every static inflate and bind helper goes through DataBindingUtil with item_anchor_gift, and
 * falls back to DataBindingUtil's default component when none is given.
 */
package com.jalvolin.myapplication.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvolin.myapplication.anchorhome.information.viewmodel.GiftsViewModel;

public abstract class ItemAnchorGiftBinding extends ViewDataBinding {
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView giftIcon;
    @Bindable
    protected GiftsViewModel mViewModel;

    protected ItemAnchorGiftBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView giftIcon
        ) {
        // _localFieldCount is the number of observable fields the subclass will register with the
        // base class.
        super(_bindingComponent, _root, _localFieldCount);
        this.giftIcon = giftIcon;
    }
    public abstract void setViewModel(@Nullable GiftsViewModel viewModel);

    @Nullable
    public GiftsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemAnchorGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, with the default binding component filled in.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAnchorGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemAnchorGiftBinding>inflate(inflater, com.jalvolin.myapplication.R.layout.item_anchor_gift, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAnchorGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAnchorGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return android.databinding.DataBindingUtil.<ItemAnchorGiftBinding>inflate(inflater, com.jalvolin.myapplication.R.layout.item_anchor_gift, null, false, bindingComponent);
    }
    public static ItemAnchorGiftBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemAnchorGiftBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Expects a view inflated from item_anchor_gift and casts the base class's result to this
        // type.
        return (ItemAnchorGiftBinding)bind(bindingComponent, view, com.jalvolin.myapplication.R.layout.item_anchor_gift);
    }

}
