/*
 * Connects VideoRecordActivity to its layout. The constructor stores four views in the activity's
 * fields. It routes clicks from five views to the single onViewClick method, which switches on the
 * view id. unbind nulls the fields and detaches every listener, and a second call throws because
 * target is already null.
 */
package com.jalvolin.myapplication.verify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolin.myapplication.R;

public class VideoRecordActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value means the bindings were already released.
     */
    private VideoRecordActivity target;

    /**
     * These references to clickable views exist only so that unbind can detach their listeners.
     */
    private View recordingClick;
    private View backClick;
    private View recordClick;
    private View playClick;
    private View finishClick;

    @UiThread
    public VideoRecordActivity_ViewBinding(VideoRecordActivity target) {
        // Uses the window's decor view as the lookup root, which covers the whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoRecordActivity_ViewBinding(final VideoRecordActivity target, View source) {
        this.target = target;

        View view;

        // ic_aut_recording is the only view that is both a field and a click source. Its listener
        // passes the clicked view, so onViewClick sees its id.
        view = Utils.findRequiredView(source, R.id.ic_aut_recording, "field 'ic_aut_recording' and method 'onViewClick'");
        target.ic_aut_recording = Utils.castView(view, R.id.ic_aut_recording, "field 'ic_aut_recording'", ImageView.class);
        recordingClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });



        // These three views are fields only and get no click handling; the quoted text names the
        // field in the error raised if a view is missing.
        target.ic_aut_recording_tv = Utils.findRequiredViewAsType(source, R.id.ic_aut_recording_tv, "field 'ic_aut_recording_tv'", TextView.class);
        target.ic_aut_ll = Utils.findRequiredViewAsType(source, R.id.ic_aut_ll, "field 'ic_aut_ll'", LinearLayout.class);
        target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceview, "field 'surfaceView'", SurfaceView.class);


        // back, record, play and finish are click-only. They are not stored in activity fields and
        // are kept here only for unbind.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
        backClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ic_aut_record, "method 'onViewClick'");
        recordClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ic_aut_paly, "method 'onViewClick'");
        playClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ic_aut_finish, "method 'onViewClick'");
        finishClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        VideoRecordActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ic_aut_recording= null;
        target.ic_aut_recording_tv = null;
        target.ic_aut_ll = null;
        // surfaceView may already be null from the activity's surfaceDestroyed; setting it to null
        // again changes nothing.
        target.surfaceView = null;


        // All five listeners are detached, so the views stop holding the anonymous classes and,
        // through them, the activity.
        recordingClick.setOnClickListener(null);
        recordingClick = null;
        backClick.setOnClickListener(null);
        backClick = null;
        recordClick.setOnClickListener(null);
        recordClick = null;
        playClick.setOnClickListener(null);
        playClick = null;
        finishClick.setOnClickListener(null);
        finishClick = null;
    }
}
