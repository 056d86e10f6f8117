/*
 * Wires IDCardActivity's views and click handlers for ButterKnife. The constructor looks up each
 * required view in the source view and assigns it to the activity's fields. It also attaches
 * debouncing click listeners that call back into the activity's handler methods. The clicked views
 * are kept so unbind can detach their listeners and null every bound field; unbind works once, and
 * a second call throws.
 */
package com.jalvolin.myapplication.verify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolin.myapplication.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class IDCardActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind; a null target marks the bindings as already cleared.
     */
    private IDCardActivity target;
    /**
     * These five views are kept only so unbind can remove their listeners.
     */
    private View backView;
    private View nextBtnView;
    private View idCardZhengRlView;
    private View idCardFanRlView;
    private View idCardRlView;

    @UiThread
    public IDCardActivity_ViewBinding(IDCardActivity idCardActivity) {
        // Uses the window's decor view as the root, so setContentView must already have run, as
        // onCreate does before binding.
        this(idCardActivity, idCardActivity.getWindow().getDecorView());
    }

    @UiThread
    public IDCardActivity_ViewBinding(IDCardActivity idCardActivity, View sourceView) {
        this.target = idCardActivity;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        idCardActivity.title = Utils.findRequiredViewAsType(sourceView, R.id.title_text, "field 'title'", TextView.class);
        // back is both a field and a click target, so it is found once, cast for the field and
        // kept for its listener.
        View view = Utils.findRequiredView(sourceView, R.id.back, "field 'back' and method 'setBack'");
        idCardActivity.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        this.backView = view;
        // The debouncing listener stops a quick double tap from running setBack twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                idCardActivity.setBack();
            }
        });
        idCardActivity.name = Utils.findRequiredViewAsType(sourceView, R.id.name_edit, "field 'name'", EditText.class);
        idCardActivity.id_card = Utils.findRequiredViewAsType(sourceView, R.id.id_card_edit, "field 'id_card'", EditText.class);
        idCardActivity.imageView1 = Utils.findRequiredViewAsType(sourceView, R.id.id_card_zheng_icon, "field 'imageView1'", ImageView.class);
        idCardActivity.imageView2 = Utils.findRequiredViewAsType(sourceView, R.id.id_card_fan_icon, "field 'imageView2'", ImageView.class);
        idCardActivity.imageView3 = Utils.findRequiredViewAsType(sourceView, R.id.id_card_icon, "field 'imageView3'", ImageView.class);
        idCardActivity.id_card_zheng = Utils.findRequiredViewAsType(sourceView, R.id.id_card_zheng_img, "field 'id_card_zheng'", SimpleDraweeView.class);
        idCardActivity.id_card_fan = Utils.findRequiredViewAsType(sourceView, R.id.id_card_fan_img, "field 'id_card_fan'", SimpleDraweeView.class);
        idCardActivity.id_card_img = Utils.findRequiredViewAsType(sourceView, R.id.id_card_img, "field 'id_card_img'", SimpleDraweeView.class);
        // id_card_btn has only a click handler and no field, so just the view is kept.
        View view2 = Utils.findRequiredView(sourceView, R.id.id_card_btn, "method 'setNextBtn'");
        this.nextBtnView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                idCardActivity.setNextBtn();
            }
        });
        View view3 = Utils.findRequiredView(sourceView, R.id.id_card_zheng_rl, "method 'setIdCardZheng'");
        this.idCardZhengRlView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                idCardActivity.setIdCardZheng();
            }
        });
        View view4 = Utils.findRequiredView(sourceView, R.id.id_card_fan_rl, "method 'setIdCardFan'");
        this.idCardFanRlView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                idCardActivity.setIdCardFan();
            }
        });
        View view5 = Utils.findRequiredView(sourceView, R.id.id_card_rl, "method 'setIdCardImg'");
        this.idCardRlView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                idCardActivity.setIdCardImg();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is cleared before the fields so a repeated call reaches the exception below.
        IDCardActivity target2 = this.target;
        if (target2 != null) {
            this.target = null;
            target2.title = null;
            target2.back = null;
            target2.name = null;
            target2.id_card = null;
            target2.imageView1 = null;
            target2.imageView2 = null;
            target2.imageView3 = null;
            target2.id_card_zheng = null;
            target2.id_card_fan = null;
            target2.id_card_img = null;
            // Removing each listener drops the anonymous classes that refer to the activity.
            this.backView.setOnClickListener(null);
            this.backView = null;
            this.nextBtnView.setOnClickListener(null);
            this.nextBtnView = null;
            this.idCardZhengRlView.setOnClickListener(null);
            this.idCardZhengRlView = null;
            this.idCardFanRlView.setOnClickListener(null);
            this.idCardFanRlView = null;
            this.idCardRlView.setOnClickListener(null);
            this.idCardRlView = null;
            return;
        }
        // Reached only when target is already null, meaning unbind ran before.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
