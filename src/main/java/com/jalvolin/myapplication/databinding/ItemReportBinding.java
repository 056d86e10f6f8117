/*
 * Base type for the item_report layout's binding. Unlike the row bindings that keep child views,
 * it exposes none, only the bound ItemReportViewModel. Its static inflate and bind methods pass
 * the item_report layout id to DataBindingUtil and cast the result. The overloads without a
 * DataBindingComponent use the default component, and the subclass implements setViewModel.
 */
package com.jalvolin.myapplication.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvolin.myapplication.anchorhome.report.viewmodel.ItemReportViewModel;

public abstract class ItemReportBinding extends ViewDataBinding {
    @Bindable
    protected ItemReportViewModel mViewModel;

    /**
     * Only the number of observable slots is passed up; the subclass keeps its own private view
     * references.
     */
    protected ItemReportBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable ItemReportViewModel viewModel);

    @Nullable
    public ItemReportViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemReportBinding) android.databinding.DataBindingUtil.<ItemReportBinding>inflate(inflater, com.jalvolin.myapplication.R.layout.item_report, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attachment.
        return (ItemReportBinding) android.databinding.DataBindingUtil.<ItemReportBinding>inflate(inflater, com.jalvolin.myapplication.R.layout.item_report, null, false, bindingComponent);
    }

    public static ItemReportBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemReportBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from item_report for the cast to hold.
        return (ItemReportBinding) bind(bindingComponent, view, com.jalvolin.myapplication.R.layout.item_report);
    }

}
