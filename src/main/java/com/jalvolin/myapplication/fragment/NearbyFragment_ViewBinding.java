/*
 * Binds NearbyFragment's three annotated fields to views in its layout. There are no click
 * handlers. unbind nulls the fields and throws if it is called a second time.
 */
package com.jalvolin.myapplication.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvolin.myapplication.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NearbyFragment_ViewBinding implements Unbinder{
    private NearbyFragment target;

    @UiThread
    public NearbyFragment_ViewBinding(NearbyFragment target, View source){
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLayout=Utils.findRequiredViewAsType(source,R.id.refresh_layout,"field 'smartRefreshLayout'", SmartRefreshLayout.class);
        // The no_data view must be an ImageView in the layout for this typed lookup to succeed.
        target.no_data=Utils.findRequiredViewAsType(source,R.id.no_data,"field 'no_data'", ImageView.class);
    }

    @CallSuper
    public void unbind() {
        NearbyFragment target = this.target;
        // The first unbind clears target, so any later call reaches this throw.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.recyclerView=null;
            target.smartRefreshLayout=null;
            target.no_data=null;
        }
    }
}
