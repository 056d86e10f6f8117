/*
 * Typed view holder for the fragment_task_page layout. It exposes the layout's TextView and
 * RecyclerView as final fields and offers static inflate and bind entry points. The inflate
 * overloads pass the layout id to DataBindingUtil, and the bind overloads attach to a view that is
 * already inflated. Overloads without a DataBindingComponent fill in DataBindingUtil's default
 * one. The concrete instance comes back from DataBindingUtil and is cast to this type.
 */
package com.jalvolin.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvolin.myapplication.R;

public abstract class FragmentTaskPageBinding extends ViewDataBinding {
    @NonNull
    public final TextView index;

    @NonNull
    public final RecyclerView list;

    /**
     * localFieldCount is the number of observable slots the subclass listens on. The view
     * arguments are assigned to final fields once, so they stay the same for the life of this
     * binding.
     */
    protected FragmentTaskPageBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView index
        , RecyclerView list
    ) {
        super(bindingComponent, root, localFieldCount);
        this.index = index;
        this.list = list;
    }

    @NonNull
    public static FragmentTaskPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTaskPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentTaskPageBinding)DataBindingUtil.<FragmentTaskPageBinding>inflate(inflater, R.layout.fragment_task_page, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTaskPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTaskPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params are applied
        // and the caller adds the returned root view itself.
        return (FragmentTaskPageBinding)DataBindingUtil.<FragmentTaskPageBinding>inflate(inflater, R.layout.fragment_task_page, null, false, bindingComponent);
    }
    public static FragmentTaskPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTaskPageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentTaskPageBinding)bind(bindingComponent, view, R.layout.fragment_task_page);
    }
}
