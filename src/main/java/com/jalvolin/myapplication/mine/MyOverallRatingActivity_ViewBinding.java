/*
 * Binds the title and list of MyOverallRatingActivity's layout into its fields and wires the back
 * view to backClick. Clicks go through a debouncing listener. unbind clears both fields and the
 * listener, and throws if called twice.
 */
package com.jalvolin.myapplication.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolin.myapplication.R;

public class MyOverallRatingActivity_ViewBinding implements Unbinder {
    private MyOverallRatingActivity target;

    private View backView;

    @UiThread
    public MyOverallRatingActivity_ViewBinding(MyOverallRatingActivity target) {
        // The window's decor view is the root for the lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyOverallRatingActivity_ViewBinding(final MyOverallRatingActivity target, View view) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(view, R.id.title_text, "field 'title'", TextView.class);

        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.overall_rating_recyler, "field 'recyclerView'", RecyclerView.class);

        // Back has no field here; the view is kept only so unbind can remove its listener.
        View view2 = Utils.findRequiredView(view, R.id.back, "method 'backClick'");
        backView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.backClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyOverallRatingActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.recyclerView = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
