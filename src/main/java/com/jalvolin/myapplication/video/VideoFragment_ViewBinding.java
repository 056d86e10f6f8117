/*
 * Wires VideoFragment's view fields and click handlers to a root view, and clears them again when
 * unbind is called.
 */
package com.jalvolin.myapplication.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolin.myapplication.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a second unbind is detected.
     */
    private VideoFragment target;

    /**
     * Kept so that unbind can remove the click listeners set here.
     */
    private View noDataView;
    private View refreshBtnView;

    @UiThread
    public VideoFragment_ViewBinding(final VideoFragment target, View source) {
        this.target = target;

        // The findRequired lookups throw if the id is missing or has the wrong type; the string
        // names the field in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.no_data, "field 'noData' and method 'onNoDataClick'");
        target.noData = view;
        noDataView = view;
        // DebouncingOnClickListener drops a click that follows too closely after another, so a
        // quick double tap starts only one reload.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNoDataClick();
            }
        });
        target.no_network_view = Utils.findRequiredViewAsType(source, R.id.no_network_view, "field 'no_network_view'", LinearLayout.class);
        // refresh_btn gets only a click handler, with no field.
        view = Utils.findRequiredView(source, R.id.refresh_btn, "method 'refreshBtnClick'");
        refreshBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.refreshBtnClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoFragment target = this.target;
        // A second unbind fails here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.smartRefreshLayout = null;
        target.noData = null;
        target.no_network_view = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // into the fragment.
        noDataView.setOnClickListener(null);
        noDataView = null;
        refreshBtnView.setOnClickListener(null);
        refreshBtnView = null;
    }
}
