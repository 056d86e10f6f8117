/*
 * Typed view holder for the item_anchor_comment layout, whose views are driven by an
 * ItemCommentViewModel. Only the comment and num text views are public fields; the subclass keeps
 * the other bound views private. The view model sits in a @Bindable field that is set through the
 * abstract setViewModel and read through getViewModel. Static inflate and bind overloads create or
 * attach the binding through DataBindingUtil, using its default DataBindingComponent when none is
 * given.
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
import android.widget.TextView;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.anchorhome.comment.viewmodel.ItemCommentViewModel;

public abstract class ItemAnchorCommentBinding extends ViewDataBinding {
    @Bindable
    protected ItemCommentViewModel mViewModel;

    @NonNull
    public final TextView comment;

    @NonNull
    public final TextView num;

    protected ItemAnchorCommentBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView comment
        , TextView num
    ) {
        super(bindingComponent, root, localFieldCount);
        this.comment = comment;
        this.num = num;
    }
    /**
     * The implementation stores the model, raises its view-model dirty bit and schedules a rebind,
     * so all five bound values are read again on the next pass.
     */
    public abstract void setViewModel(@Nullable ItemCommentViewModel viewModel);

    @Nullable
    public ItemCommentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemAnchorCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAnchorCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, the parent only supplies layout params and the caller adds the
        // view; with true, the view is added to the parent at once.
        return (ItemAnchorCommentBinding)DataBindingUtil.<ItemAnchorCommentBinding>inflate(inflater, R.layout.item_anchor_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAnchorCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAnchorCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ItemAnchorCommentBinding)DataBindingUtil.<ItemAnchorCommentBinding>inflate(inflater, R.layout.item_anchor_comment, null, false, bindingComponent);
    }
    public static ItemAnchorCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAnchorCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemAnchorCommentBinding)bind(bindingComponent, view, R.layout.item_anchor_comment);
    }
}
