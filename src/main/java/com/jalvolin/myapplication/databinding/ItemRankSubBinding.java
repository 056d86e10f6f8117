/*
 * Base type for the item_rank_sub layout's binding. It holds the four tagged child views (the
 * avatar image and the name, num and rate text views) and the bound ItemRankSubViewModel. Its
 * static inflate and bind methods give DataBindingUtil the layout id and cast the object it
 * returns. The overloads without a DataBindingComponent use the default component. Subclasses
 * implement setViewModel and assign mViewModel there.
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
import android.widget.TextView;

import com.jalvolin.myapplication.ranking.viewmodel.ItemRankSubViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemRankSubBinding extends ViewDataBinding {
    @NonNull
    public final SimpleDraweeView avatar;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView num;
    @NonNull
    public final TextView rate;
    @Bindable
    protected ItemRankSubViewModel mViewModel;

    /**
     * localFieldCount is the number of observable slots the subclass will register; the four views
     * arrive already taken from its mapBindings array.
     */
    protected ItemRankSubBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, SimpleDraweeView avatar, TextView name, TextView num, TextView rate) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.name = name;
        this.num = num;
        this.rate = rate;
    }

    public abstract void setViewModel(@Nullable ItemRankSubViewModel viewModel);

    @Nullable
    public ItemRankSubViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemRankSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRankSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemRankSubBinding) android.databinding.DataBindingUtil.<ItemRankSubBinding>inflate(inflater, com.jalvolin.myapplication.R.layout.item_rank_sub, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRankSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRankSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the view gets no layout parameters from a
        // container.
        return (ItemRankSubBinding) android.databinding.DataBindingUtil.<ItemRankSubBinding>inflate(inflater, com.jalvolin.myapplication.R.layout.item_rank_sub, null, false, bindingComponent);
    }

    public static ItemRankSubBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemRankSubBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must have been inflated from item_rank_sub for the cast to hold.
        return (ItemRankSubBinding) bind(bindingComponent, view, com.jalvolin.myapplication.R.layout.item_rank_sub);
    }

}
