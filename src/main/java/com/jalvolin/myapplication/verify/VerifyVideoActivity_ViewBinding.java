/*
 * Connects VerifyVideoActivity to its layout. The constructor looks up five views under the given
 * root and stores them in the activity's fields. It gives four of them click listeners that call
 * the matching activity method. unbind reverses this by nulling the fields, detaching the
 * listeners and dropping its own references, and a second call throws.
 */
package com.jalvolin.myapplication.verify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolin.myapplication.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class VerifyVideoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already released.
     */
    private VerifyVideoActivity target;

    /**
     * These four references are kept only so that unbind can detach each listener.
     */
    private View backClick;
    private View videoShowClick;
    private View videoShow2Click;
    private View talentVideoBtnClick;

    @UiThread
    public VerifyVideoActivity_ViewBinding(VerifyVideoActivity target) {
        // The decor view is the window's root, so lookups cover the whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VerifyVideoActivity_ViewBinding(final VerifyVideoActivity target, View source) {
        this.target = target;

        // The title has no click handler, so it is only looked up and cast. The quoted text names
        // the field in the error raised if the view is missing or has another type.
        target.title = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title'", TextView.class);

        View view;
        // One lookup serves both the field cast and the click listener, so the same view instance
        // is stored and wired.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'setBack'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        backClick = view;
        // Clicks pass through ButterKnife's debouncing listener before reaching setBack.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setBack();
            }
        });

        // The two slot views follow the same pattern. Each calls a different activity method, so
        // the activity can tell which slot was tapped.
        view = Utils.findRequiredView(source, R.id.life_show_video_img, "field 'videoShow' and method 'setVideoShow'");
        target.videoShow = Utils.castView(view, R.id.life_show_video_img, "field 'videoShow'", SimpleDraweeView.class);
        videoShowClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setVideoShow();
            }
        });

        view = Utils.findRequiredView(source, R.id.life_show_video2_img, "field 'videoShow2' and method 'setVideoShow2'");
        target.videoShow2 = Utils.castView(view, R.id.life_show_video2_img, "field 'videoShow2'", SimpleDraweeView.class);
        videoShow2Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setVideoShow2();
            }
        });

        view = Utils.findRequiredView(source, R.id.talent_video_btn, "field 'talentVideoBtn' and method 'talentVideoBtn'");
        target.talentVideoBtn = Utils.castView(view, R.id.talent_video_btn, "field 'talentVideoBtn'", Button.class);
        talentVideoBtnClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.talentVideoBtn();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        VerifyVideoActivity target = this.target;
        // Guards against unbinding twice: target is cleared just below, so a repeated call reaches
        // this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.back = null;
        target.videoShow = null;
        target.videoShow2 = null;
        target.talentVideoBtn = null;


        // Detaching the listeners stops the views from holding the anonymous classes, and through
        // them the activity.
        backClick.setOnClickListener(null);
        backClick = null;
        videoShowClick.setOnClickListener(null);
        videoShowClick = null;
        videoShow2Click.setOnClickListener(null);
        videoShow2Click = null;
        talentVideoBtnClick.setOnClickListener(null);
        talentVideoBtnClick = null;
    }
}
