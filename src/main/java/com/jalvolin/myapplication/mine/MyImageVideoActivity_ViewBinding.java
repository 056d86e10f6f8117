/*
 * Binds the views of MyImageVideoActivity's layout into its fields and wires four views to its
 * click handlers: back, the add button, the delete area and the cancel button. The single-argument
 * constructor uses the window's decor view as the root. unbind clears the fields and click
 * listeners and may run only once. Clicks go through DebouncingOnClickListener, which drops rapid
 * repeat clicks.
 */
package com.jalvolin.myapplication.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolin.myapplication.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyImageVideoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind and used to detect a second unbind.
     */
    private MyImageVideoActivity target;

    /**
     * Clickable views are kept so unbind can remove their listeners.
     */
    private View backView;
    private View photoIconView;
    private View lyPzView;
    private View btCancelUploadView;

    @UiThread
    public MyImageVideoActivity_ViewBinding(MyImageVideoActivity target) {
        // The decor view is the root that every required view is looked up from.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyImageVideoActivity_ViewBinding(final MyImageVideoActivity target, View view) {
        this.target = target;

        // A required view that is missing or of the wrong type throws while binding.
        target.title = Utils.findRequiredViewAsType(view, R.id.title_text, "field 'title'", TextView.class);

        // The back view is assigned to a field and also wired to setBack.
        View view2 = Utils.findRequiredView(view, R.id.back, "field 'back' and method 'setBack'");
        target.back = Utils.castView(view2, R.id.back, "field 'back'", ImageView.class);
        backView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.setBack();
            }
        });

        View view3 = Utils.findRequiredView(view, R.id.photo_icon, "field 'photoIcon' and method 'setPhotoIcon'");
        target.photoIcon = Utils.castView(view3, R.id.photo_icon, "field 'photoIcon'", ImageView.class);
        photoIconView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.setPhotoIcon();
            }
        });

        target.noData = Utils.findRequiredViewAsType(view, R.id.no_data, "field 'noData'", ImageView.class);

        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.photo_recycler_view, "field 'recyclerView'", RecyclerView.class);

        target.smartRefreshLayout = Utils.findRequiredViewAsType(view, R.id.photo_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);

        target.rlUpload = Utils.findRequiredViewAsType(view, R.id.rl_upload, "field 'rlUpload'", RelativeLayout.class);

        // The delete area has no field; it is looked up only to wire it to setDelete.
        View viewPz = Utils.findRequiredView(view, R.id.ly_pz, "method 'setDelete'");
        lyPzView = viewPz;
        viewPz.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.setDelete();
            }
        });

        View viewCancel = Utils.findRequiredView(view, R.id.bt_cancel_upload, "method 'setCancl'");
        btCancelUploadView = viewCancel;
        viewCancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.setCancl();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyImageVideoActivity target = this.target;
        // A second unbind throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.back = null;
        target.photoIcon = null;
        target.noData = null;
        target.recyclerView = null;
        target.smartRefreshLayout = null;
        target.rlUpload = null;

        // Removing the listeners drops the click handlers' references to the activity.
        backView.setOnClickListener(null);
        backView = null;
        photoIconView.setOnClickListener(null);
        photoIconView = null;

        lyPzView.setOnClickListener(null);
        lyPzView = null;
        btCancelUploadView.setOnClickListener(null);
        btCancelUploadView = null;
    }
}
