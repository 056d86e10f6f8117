/*
 * Wires the bottom sheet's two buttons to its click handlers. The constructor looks up each
 * required view in the source layout and installs a debouncing listener that calls the matching
 * handler. unbind detaches both listeners and drops the references, and only one unbind per
 * binding is allowed.
 */
package com.jalvolin.myapplication.zhubo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolin.myapplication.R;

public class BottomDialogChangeCover_ViewBinding implements Unbinder {
    private BottomDialogChangeCover target;

    private View changeCoverView;
    private View cancelView;

    @UiThread
    public BottomDialogChangeCover_ViewBinding(final BottomDialogChangeCover target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws if the id is absent from the source layout; the quoted text
        // names the handler in that error.
        view = Utils.findRequiredView(source, R.id.change_cover, "method 'onChangeCoverClick'");
        changeCoverView = view;
        // DebouncingOnClickListener ignores further clicks until its reset runs on the main
        // thread, so a fast double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeCoverClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_cancel_btn, "method 'onCancelClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind fails fast because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        changeCoverView.setOnClickListener(null);
        changeCoverView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
