/*
 * Binds ChangeCoverPageFragment to its content layout. The grid and refresh layout go straight
 * into fields, and the empty-state image is both stored and given a debouncing listener that calls
 * onNoDataClick. unbind clears those fields and the listener and refuses a second call.
 */
package com.jalvolin.myapplication.zhubo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolin.myapplication.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChangeCoverPageFragment_ViewBinding implements Unbinder {
    private ChangeCoverPageFragment target;

    private View noDataView;

    @UiThread
    public ChangeCoverPageFragment_ViewBinding(final ChangeCoverPageFragment target, View source) {
        this.target = target;
        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        // One lookup serves both the field and the click method; the message names both in case
        // the id is missing.
        view = Utils.findRequiredView(source, R.id.no_data, "field 'no_data' and method 'onNoDataClick'");
        // castView checks the same view is an ImageView before it is stored in the field.
        target.no_data = Utils.castView(view, R.id.no_data, "field 'no_data'", ImageView.class);
        noDataView = view;
        // Debouncing keeps a fast double tap from calling onNoDataClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNoDataClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Kept in a local so the fragment's fields can still be cleared after this.target is
        // nulled.
        ChangeCoverPageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.smartRefreshLayout = null;
        target.no_data = null;

        // Removing the listener drops the listener's hold on the fragment.
        noDataView.setOnClickListener(null);
        noDataView = null;
    }
}
