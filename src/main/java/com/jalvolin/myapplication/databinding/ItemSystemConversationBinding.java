/*
 * Base type for the item_system_conversation layout's binding. It holds the avatar
 * SimpleDraweeView, the time TextView and the bound ItemSystemConversationViewModel. Callers get
 * an instance from the static inflate and bind methods, which give DataBindingUtil the layout id
 * and cast what it returns. The overloads without a DataBindingComponent pass the default
 * component. Subclasses implement setViewModel and pass the already found views to the
 * constructor.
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

import com.jalvolin.myapplication.message.system.viewmodel.ItemSystemConversationViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemSystemConversationBinding extends ViewDataBinding {
    @NonNull
    public final SimpleDraweeView avatar;
    @NonNull
    public final TextView time;
    @Bindable
    protected ItemSystemConversationViewModel mViewModel;

    /**
     * localFieldCount tells the base class how many observable slots the subclass registers; both
     * views arrive already resolved.
     */
    protected ItemSystemConversationBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, SimpleDraweeView avatar, TextView time) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.time = time;
    }

    public abstract void setViewModel(@Nullable ItemSystemConversationViewModel viewModel);

    @Nullable
    public ItemSystemConversationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemSystemConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSystemConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSystemConversationBinding) android.databinding.DataBindingUtil.<ItemSystemConversationBinding>inflate(inflater, com.jalvolin.myapplication.R.layout.item_system_conversation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSystemConversationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSystemConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment.
        return (ItemSystemConversationBinding) android.databinding.DataBindingUtil.<ItemSystemConversationBinding>inflate(inflater, com.jalvolin.myapplication.R.layout.item_system_conversation, null, false, bindingComponent);
    }

    public static ItemSystemConversationBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemSystemConversationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from item_system_conversation for the cast to hold.
        return (ItemSystemConversationBinding) bind(bindingComponent, view, com.jalvolin.myapplication.R.layout.item_system_conversation);
    }

}
