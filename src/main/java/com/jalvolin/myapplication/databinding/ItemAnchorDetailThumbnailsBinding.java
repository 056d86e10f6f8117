/*
 * Typed view holder for the item_anchor_detail_thumbnails layout, which holds one SimpleDraweeView
 * tied to an ItemAnchorDetailThumbnailViewModel. The image is a public final field set once in the
 * constructor. The view model lives in a @Bindable field that is written through the abstract
 * setViewModel and read through getViewModel. Static inflate and bind overloads create or attach
 * the binding through DataBindingUtil with the given or the default DataBindingComponent.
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

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.anchorhome.viewmodel.ItemAnchorDetailThumbnailViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemAnchorDetailThumbnailsBinding extends ViewDataBinding {
    @Bindable
    protected ItemAnchorDetailThumbnailViewModel mViewModel;

    @NonNull
    public final SimpleDraweeView image;

    /**
     * localFieldCount tells the base class how many observables the subclass may register. The
     * image view is the layout's view, passed in by the subclass.
     */
    protected ItemAnchorDetailThumbnailsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , SimpleDraweeView image
    ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }
    public abstract void setViewModel(@Nullable ItemAnchorDetailThumbnailViewModel viewModel);

    @Nullable
    public ItemAnchorDetailThumbnailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemAnchorDetailThumbnailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAnchorDetailThumbnailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemAnchorDetailThumbnailsBinding)DataBindingUtil.<ItemAnchorDetailThumbnailsBinding>inflate(inflater, R.layout.item_anchor_detail_thumbnails, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAnchorDetailThumbnailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, so binding adapters supplied through a custom
        // DataBindingComponent are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAnchorDetailThumbnailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemAnchorDetailThumbnailsBinding)DataBindingUtil.<ItemAnchorDetailThumbnailsBinding>inflate(inflater, R.layout.item_anchor_detail_thumbnails, null, false, bindingComponent);
    }
    public static ItemAnchorDetailThumbnailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAnchorDetailThumbnailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding for a view already inflated from item_anchor_detail_thumbnails; the
        // cast assumes the view came from that layout.
        return (ItemAnchorDetailThumbnailsBinding)bind(bindingComponent, view, R.layout.item_anchor_detail_thumbnails);
    }
}
