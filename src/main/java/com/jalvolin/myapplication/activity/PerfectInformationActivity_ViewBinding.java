/*
 * Connects PerfectInformationActivity's annotated fields to views under a root view and routes
 * clicks on five views to the activity. The submit view goes to btn, and the image, the image
 * container and both gender buttons go to onViewClick. Each clicked view is kept in its own field
 * so unbind can detach its listener after nulling the bound fields. unbind may be called only
 * once; a second call throws IllegalStateException.
 */
package com.jalvolin.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolin.myapplication.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class PerfectInformationActivity_ViewBinding implements Unbinder {
  private PerfectInformationActivity target;

  /**
   * Holds percent_info_img, which is both the imageView field and a click target.
   */
  private View view7f0a03ce;

  /**
   * Holds perfect_tv, whose click calls btn.
   */
  private View view7f0a03d0;

  /**
   * Holds percent_info_img_rl, the image container that also opens the picker.
   */
  private View view7f0a03cf;

  /**
   * Holds the ic_login_famale button.
   */
  private View view7f0a0245;

  /**
   * Holds the ic_login_male button.
   */
  private View view7f0a0246;

  @UiThread
  public PerfectInformationActivity_ViewBinding(PerfectInformationActivity target) {
    // Uses the window's decor view as the root, so setContentView must come first, as it does in
    // PerfectInformationActivity.onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerfectInformationActivity_ViewBinding(final PerfectInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // The view is looked up once and then cast to SimpleDraweeView for the field; a missing id or
    // a wrong type throws.
    view = Utils.findRequiredView(source, R.id.percent_info_img, "field 'imageView' and method 'onViewClick'");
    target.imageView = Utils.castView(view, R.id.percent_info_img, "field 'imageView'", SimpleDraweeView.class);
    view7f0a03ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.editText = Utils.findRequiredViewAsType(source, R.id.percent_info_edit, "field 'editText'", EditText.class);
    target.invitationCodeEdit = Utils.findRequiredViewAsType(source, R.id.invitation_code_edit, "field 'invitationCodeEdit'", EditText.class);
    target.percent_info_edit_ll = Utils.findRequiredViewAsType(source, R.id.percent_info_edit_ll, "field 'percent_info_edit_ll'", LinearLayout.class);
    target.ic_pic_choice_s_male = Utils.findRequiredViewAsType(source, R.id.ic_pic_choice_s_male, "field 'ic_pic_choice_s_male'", ImageView.class);
    target.ic_pic_choice_s_famale = Utils.findRequiredViewAsType(source, R.id.ic_pic_choice_s_famale, "field 'ic_pic_choice_s_famale'", ImageView.class);
    // perfect_tv has no field, only the click binding to btn.
    view = Utils.findRequiredView(source, R.id.perfect_tv, "method 'btn'");
    view7f0a03d0 = view;
    // Debouncing ignores a click that arrives while the previous click is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn();
      }
    });
    // The container and the image both call onViewClick, which opens the picker for either one.
    view = Utils.findRequiredView(source, R.id.percent_info_img_rl, "method 'onViewClick'");
    view7f0a03cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Both gender buttons route to onViewClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.ic_login_famale, "method 'onViewClick'");
    view7f0a0245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_login_male, "method 'onViewClick'");
    view7f0a0246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PerfectInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first; the stored views' listeners are removed below.
    target.imageView = null;
    target.editText = null;
    target.invitationCodeEdit = null;
    target.percent_info_edit_ll = null;
    target.ic_pic_choice_s_male = null;
    target.ic_pic_choice_s_famale = null;

    // Removing each listener drops the reference it holds to the activity.
    view7f0a03ce.setOnClickListener(null);
    view7f0a03ce = null;
    view7f0a03d0.setOnClickListener(null);
    view7f0a03d0 = null;
    view7f0a03cf.setOnClickListener(null);
    view7f0a03cf = null;
    view7f0a0245.setOnClickListener(null);
    view7f0a0245 = null;
    view7f0a0246.setOnClickListener(null);
    view7f0a0246 = null;
  }
}
