/*
 * Abstract binding for the activity_anchor_introduce_list layout, exposing its guide overlay and
 * vertical view pager as public fields. Every inflate and bind overload ends in a DataBindingUtil
 * call for this layout. Overloads that take no DataBindingComponent use the default component.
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
import android.widget.RelativeLayout;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.view.VerticalViewPager;

public abstract class ActivityAnchorIntroduceListBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout guide;
    @NonNull
    public final VerticalViewPager viewPager;

    /**
     * _localFieldCount is the number of observables the subclass may register. The views arrive
     * already located by the subclass.
     */
    protected ActivityAnchorIntroduceListBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, RelativeLayout guide, VerticalViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guide = guide;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityAnchorIntroduceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAnchorIntroduceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAnchorIntroduceListBinding) DataBindingUtil
                .inflate(inflater, R.layout.activity_anchor_introduce_list, root, attachToRoot,
                        bindingComponent);
    }

    @NonNull
    public static ActivityAnchorIntroduceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAnchorIntroduceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the returned root is detached and
        // the caller must add it to a hierarchy.
        return (ActivityAnchorIntroduceListBinding) DataBindingUtil
                .<ActivityAnchorIntroduceListBinding>inflate(inflater,
                        R.layout.activity_anchor_introduce_list, null, false, bindingComponent);
    }

    public static ActivityAnchorIntroduceListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAnchorIntroduceListBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Builds the binding around an existing view of this layout instead of inflating a new
        // one.
        return (ActivityAnchorIntroduceListBinding) bind(bindingComponent, view,
                R.layout.activity_anchor_introduce_list);
    }
}
