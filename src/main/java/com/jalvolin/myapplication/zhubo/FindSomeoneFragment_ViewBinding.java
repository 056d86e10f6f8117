/*
 * Binds the views of FindSomeoneFragment. The constructor finds the tab layout and the pager in
 * the inflated view and assigns them to the fragment's fields, and unbind clears those fields
 * again.
 */
package com.jalvolin.myapplication.zhubo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.view.viewpager.SViewPager;

public class FindSomeoneFragment_ViewBinding implements Unbinder {
    private FindSomeoneFragment target;

    @UiThread
    public FindSomeoneFragment_ViewBinding(FindSomeoneFragment target, View source) {
        this.target = target;

        // Throws if the view is missing or has the wrong type, naming the field in the message.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.page_tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.page_viewPager, "field 'viewPager'", SViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FindSomeoneFragment target = this.target;
        // A second unbind throws, because target was set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
