/*
 * Connects NearFragment's annotated fields to views in its inflated layout and attaches the two
 * click handlers. The constructor looks up each view by id and stores it on the fragment. It keeps
 * the clicked views in its own fields so that unbind can detach their listeners. unbind nulls
 * every bound field and may run only once.
 */
package com.jalvolin.myapplication.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolin.myapplication.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NearFragment_ViewBinding implements Unbinder {
    private NearFragment target;
    /**
     * Holds the no_data view so unbind can remove its click listener.
     */
    private View view2131362709;
    /**
     * Holds the refresh_btn view, which is not stored on the fragment, so its listener can be
     * removed later.
     */
    private View view2131363138;

    @UiThread
    public NearFragment_ViewBinding(final NearFragment target, View source) {
        this.target = target;
        View view;
        target.title_ll = Utils.findRequiredViewAsType(source, R.id.title_ll, "field 'title_ll'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        // no_data is both a field and a click target, so it is stored on the fragment and kept
        // here.
        view = Utils.findRequiredView(source, R.id.no_data, "field 'noData' and method 'onNoDataClick'");
        target.noData = view;
        view2131362709 = view;
        // DebouncingOnClickListener drops rapid repeated taps, so one burst of taps triggers one
        // reload.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onNoDataClick();
            }
        });
        target.no_network_view = Utils.findRequiredViewAsType(source, R.id.no_network_view, "field 'no_network_view'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.refresh_btn, "method 'refreshBtnClick'");
        view2131363138 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.refreshBtnClick();
            }
        });
    }

    @CallSuper
    public void unbind() {
        final NearFragment target = this.target;
        // A second unbind call throws, because target was nulled by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.title_ll = null;
            target.recyclerView = null;
            target.smartRefreshLayout = null;
            target.noData = null;
            target.no_network_view = null;
            // Detaches the listeners so the views no longer reference the fragment through them.
            this.view2131362709.setOnClickListener(null);
            this.view2131362709 = null;
            this.view2131363138.setOnClickListener(null);
            this.view2131363138 = null;
        }
    }
}
