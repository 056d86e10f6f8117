/*
 * Abstract binding for the activity_base_header layout, exposing its root frame, scroll view and
 * four container layouts as public final fields. A subclass passes in the views it has already
 * located. The static inflate and bind overloads all end in DataBindingUtil for this layout, and
 * the default DataBindingComponent is used wherever none is given.
 */
package com.jalvolin.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.view.MyNestedScrollView;

public abstract class ActivityBaseHeaderBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout bottomContainer;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final RelativeLayout headerContainer;
    @NonNull
    public final MyNestedScrollView mnsBase;
    @NonNull
    public final FrameLayout rlRoot;
    @NonNull
    public final RelativeLayout titleContainer;

    /**
     * The arguments must be in this order, since the fields are assigned directly from them and
     * the subclass passes views in the same order.
     */
    protected ActivityBaseHeaderBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, RelativeLayout bottomContainer, RelativeLayout container,
            RelativeLayout headerContainer, MyNestedScrollView mnsBase, FrameLayout rlRoot,
            RelativeLayout titleContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomContainer = bottomContainer;
        this.container = container;
        this.headerContainer = headerContainer;
        this.mnsBase = mnsBase;
        this.rlRoot = rlRoot;
        this.titleContainer = titleContainer;
    }

    @NonNull
    public static ActivityBaseHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBaseHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBaseHeaderBinding) DataBindingUtil
                .inflate(inflater, R.layout.activity_base_header, root, attachToRoot,
                        bindingComponent);
    }

    @NonNull
    public static ActivityBaseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBaseHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // A null parent and attachToRoot false leave the inflated root detached, so the caller
        // attaches it.
        return (ActivityBaseHeaderBinding) DataBindingUtil
                .<ActivityBaseHeaderBinding>inflate(inflater, R.layout.activity_base_header, null,
                        false, bindingComponent);
    }

    public static ActivityBaseHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBaseHeaderBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from activity_base_header instead of creating a new one.
        return (ActivityBaseHeaderBinding) bind(bindingComponent, view, R.layout.activity_base_header);
    }
}
