/*
 * Typed view holder for the header_anchor_detail layout, whose image is driven by a
 * HeaderAnchorDetailViewModel. It exposes the SimpleDraweeView and the gradient ImageView as final
 * fields and keeps the current view model in a @Bindable field set through the abstract
 * setViewModel. Static inflate and bind entry points hand the layout id to DataBindingUtil or
 * attach to an existing view. The overloads without a DataBindingComponent use DataBindingUtil's
 * default.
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

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.anchorhome.viewmodel.HeaderAnchorDetailViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class HeaderAnchorDetailBinding extends ViewDataBinding {
    /**
     * Read back through getViewModel. The subclass's setViewModel writes it and also marks the
     * binding dirty, so the image is refreshed.
     */
    @Bindable
    protected HeaderAnchorDetailViewModel mViewModel;

    @NonNull
    public final SimpleDraweeView imgItemBg;

    @NonNull
    public final ImageView translucenceGradient;

    protected HeaderAnchorDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , SimpleDraweeView imgItemBg
        , ImageView translucenceGradient
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imgItemBg = imgItemBg;
        this.translucenceGradient = translucenceGradient;
    }
    /**
     * The implementation stores the model and schedules a rebind. Passing null means a null URL
     * reaches the image on the next pass.
     */
    public abstract void setViewModel(@Nullable HeaderAnchorDetailViewModel viewModel);

    @Nullable
    public HeaderAnchorDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static HeaderAnchorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeaderAnchorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HeaderAnchorDetailBinding)DataBindingUtil.<HeaderAnchorDetailBinding>inflate(inflater, R.layout.header_anchor_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HeaderAnchorDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeaderAnchorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach: the caller places the returned root view itself.
        return (HeaderAnchorDetailBinding)DataBindingUtil.<HeaderAnchorDetailBinding>inflate(inflater, R.layout.header_anchor_detail, null, false, bindingComponent);
    }
    public static HeaderAnchorDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HeaderAnchorDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (HeaderAnchorDetailBinding)bind(bindingComponent, view, R.layout.header_anchor_detail);
    }
}
