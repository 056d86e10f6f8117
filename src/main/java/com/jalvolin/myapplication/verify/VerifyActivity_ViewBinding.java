/*
 * Connects VerifyActivity's annotated fields and click methods to views in its layout, and later
 * undoes that link. The constructor looks up each id under the source view, casts it to the
 * field's type and stores it on the target; the clickable views get listeners that call the
 * matching handler, and those views are also kept here so unbind can detach them. Construction
 * must happen after setContentView because every lookup is required, and unbind may be called only
 * once.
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

public class VerifyActivity_ViewBinding implements Unbinder {
    private VerifyActivity target;

    /**
     * Clickable views held only so unbind can remove their listeners.
     */
    private View backView;
    private View verifyBtnView;
    private View verifyIdLayout;
    private View verifyTypeLayout;
    private View verifyVideoLayout;
    private View verifyPhotoLayout;

    @UiThread
    public VerifyActivity_ViewBinding(VerifyActivity target) {
        // Searches the whole window through its decor view, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VerifyActivity_ViewBinding(final VerifyActivity target, View source) {
        this.target = target;

        // Each description string names the field or method in the exception thrown when the id is
        // not in the layout or has a different type.
        target.title = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'setBack'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        backView = view;
        // DebouncingOnClickListener drops a click that arrives right after another debounced
        // click, so a double tap does not call setBack twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setBack();
            }
        });
        target.verify_sex = Utils.findRequiredViewAsType(source, R.id.verify_sex_text, "field 'verify_sex'", TextView.class);
        target.avatarImg = Utils.findRequiredViewAsType(source, R.id.verify_img, "field 'avatarImg'", SimpleDraweeView.class);
        target.verify_id = Utils.findRequiredViewAsType(source, R.id.verify_id_text, "field 'verify_id'", TextView.class);
        target.verify_type = Utils.findRequiredViewAsType(source, R.id.verify_type_text, "field 'verify_type'", TextView.class);
        target.verify_video = Utils.findRequiredViewAsType(source, R.id.verify_video_text, "field 'verify_video'", TextView.class);
        target.verify_photo = Utils.findRequiredViewAsType(source, R.id.verify_photo_text, "field 'verify_photo'", TextView.class);
        target.verify_vioce = Utils.findRequiredViewAsType(source, R.id.verify_vioce_text, "field 'verify_vioce'", TextView.class);
        View viewBtn = Utils.findRequiredView(source, R.id.verify_btn, "field 'verifyBtn' and method 'setNextBtn'");
        target.verifyBtn = Utils.castView(viewBtn, R.id.verify_btn, "field 'verifyBtn'", Button.class);
        verifyBtnView = viewBtn;
        viewBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setNextBtn();
            }
        });
        target.verify_tishi = Utils.findRequiredViewAsType(source, R.id.verify_tishi, "field 'verify_tishi'", TextView.class);
        // The row layouts have no field; only their click handlers are wired, and each view is
        // kept for unbind.
        View viewLayout = Utils.findRequiredView(source, R.id.verify_id_ll, "method 'idCardOnClick'");
        verifyIdLayout = viewLayout;
        viewLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.idCardOnClick();
            }
        });
        // The local variable is reused; each view is saved to its own field first so unbind can
        // still reach it.
        viewLayout = Utils.findRequiredView(source, R.id.verify_type_ll, "method 'typeOnClick'");
        verifyTypeLayout = viewLayout;
        viewLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.typeOnClick();
            }
        });
        viewLayout = Utils.findRequiredView(source, R.id.verify_video_ll, "method 'videoOnClick'");
        verifyVideoLayout = viewLayout;
        viewLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.videoOnClick();
            }
        });
        viewLayout = Utils.findRequiredView(source, R.id.verify_photo_ll, "method 'photoOnClick'");
        verifyPhotoLayout = viewLayout;
        viewLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.photoOnClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VerifyActivity target = this.target;
        // A second call fails here because target is set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references and the listeners, whose handlers reach the activity, keeps
        // destroyed views and the activity from holding each other.
        target.title = null;
        target.back = null;
        target.verify_sex = null;
        target.avatarImg = null;
        target.verify_id = null;
        target.verify_type = null;
        target.verify_video = null;
        target.verify_photo = null;
        target.verify_vioce = null;
        target.verifyBtn = null;
        target.verify_tishi = null;

        backView.setOnClickListener(null);
        backView = null;
        verifyBtnView.setOnClickListener(null);
        verifyBtnView = null;
        verifyIdLayout.setOnClickListener(null);
        verifyIdLayout = null;
        verifyTypeLayout.setOnClickListener(null);
        verifyTypeLayout = null;
        verifyVideoLayout.setOnClickListener(null);
        verifyVideoLayout = null;
        verifyPhotoLayout.setOnClickListener(null);
        verifyPhotoLayout = null;
    }
}
