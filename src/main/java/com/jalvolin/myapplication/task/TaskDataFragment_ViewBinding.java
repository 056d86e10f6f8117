/*
 * Binds the RecyclerView of a TaskDataFragment to its recycleview field through ButterKnife and
 * clears it in unbind, which throws if called a second time.
 */
package com.jalvolin.myapplication.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvolin.myapplication.R;

public class TaskDataFragment_ViewBinding implements Unbinder {
    private TaskDataFragment target;

    @UiThread
    public TaskDataFragment_ViewBinding(TaskDataFragment target, View source) {
        this.target = target;

        // Fails with the quoted description if the id is missing or the view is not a
        // RecyclerView.
        target.recycleview = Utils.findRequiredViewAsType(source, R.id.recharge__data_recycleview, "field 'recycleview'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TaskDataFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recycleview = null;
    }
}
