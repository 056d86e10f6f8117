/*
 * Connects ChangeCoverActivity to its layout. It stores the tab bar and pager in the activity's
 * fields and gives the back, confirm and photo views debouncing listeners that all call viewClick
 * with the tapped view, which then dispatches on its id. unbind reverses this by nulling the
 * fields and listeners, and throws if called twice.
 */
package com.jalvolin.myapplication.zhubo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.view.viewpager.SViewPager;

public class ChangeCoverActivity_ViewBinding implements Unbinder {
    private ChangeCoverActivity target;

    private View backView;
    private View sureTextView;
    private View photoRlView;

    @UiThread
    public ChangeCoverActivity_ViewBinding(ChangeCoverActivity target) {
        // The one-argument form searches the window's decor view, so the content view must already
        // be set; onCreate binds right after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangeCoverActivity_ViewBinding(final ChangeCoverActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not the given type,
        // naming the field in the message.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.page_tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.page_viewPager, "field 'viewPager'", SViewPager.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'viewClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passing the clicked view lets viewClick tell the three views apart by id.
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sure_text, "method 'viewClick'");
        sureTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.photo_rl, "method 'viewClick'");
        photoRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Kept in a local so the activity's fields can still be cleared after this.target is
        // nulled.
        ChangeCoverActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;

        backView.setOnClickListener(null);
        backView = null;
        sureTextView.setOnClickListener(null);
        sureTextView = null;
        photoRlView.setOnClickListener(null);
        photoRlView = null;
    }
}
