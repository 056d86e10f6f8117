/*
 * Binds the views of FindSomonePageFragment. The constructor finds the list, the refresh layout
 * and the no-data image in the content view and assigns them to the fragment's fields, and unbind
 * sets them back to null.
 */
package com.jalvolin.myapplication.zhubo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvolin.myapplication.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FindSomonePageFragment_ViewBinding implements Unbinder {
    private FindSomonePageFragment target;

    @UiThread
    public FindSomonePageFragment_ViewBinding(FindSomonePageFragment target, View source) {
        this.target = target;

        // Each lookup throws if the view is missing or has the wrong type, and the message names
        // the field that could not be bound.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FindSomonePageFragment target = this.target;
        // Calling unbind twice throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.smartRefreshLayout = null;
        target.no_data = null;
    }
}
