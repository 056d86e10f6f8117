/*
 * Binds VerifyTypeActivity's views and clicks. The constructor finds each view by id under the
 * window's decor view, fills eleven activity fields and attaches debounced click listeners to
 * seven views, each of which calls one handler on the activity. Only back is both a field and a
 * click target. The other six clickable views are kept only in this binder. ButterKnife.bind(this)
 * in onCreate creates the binder after setContentView. unbind reverses all of it and may run only
 * once: it nulls the fields, detaches each listener and drops the stored views.
 */
package com.jalvolin.myapplication.verify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolin.myapplication.R;

public class VerifyTypeActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which marks this binder as spent.
   */
  private VerifyTypeActivity target;

  /**
   * Views that get a listener are kept here so unbind can detach them.
   */
  private View backView;
  private View chooseVerifyTypeView;
  private View lyPzView;
  private View lyPhotoView;
  private View btCancelUploadView;
  private View chooseVerifyTypeBtnView;
  private View bindingUnionBtnView;

  @UiThread
  public VerifyTypeActivity_ViewBinding(VerifyTypeActivity target) {
    // The decor view is searched, so every view set by setContentView can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyTypeActivity_ViewBinding(final VerifyTypeActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a view of another class throws, and the message
    // names the field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'setBack'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // A debounced listener drops a click that arrives while an earlier debounced click is still
    // being handled. Handlers that call finish or post an event therefore run once per fast double
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBack();
      }
    });
    // These fields get no click handler and are only shown, hidden or read by the activity.
    target.choose_verify_type_view = Utils.findRequiredViewAsType(source, R.id.choose_verify_type_ll, "field 'choose_verify_type_view'", LinearLayout.class);
    target.binding_union_view = Utils.findRequiredViewAsType(source, R.id.binding_union_ll, "field 'binding_union_view'", LinearLayout.class);
    target.verify_type = Utils.findRequiredViewAsType(source, R.id.choose_verify_type_text, "field 'verify_type'", TextView.class);
    target.rlUpload = Utils.findRequiredViewAsType(source, R.id.rl_upload, "field 'rlUpload'", RelativeLayout.class);
    target.personalText = Utils.findRequiredViewAsType(source, R.id.pz, "field 'personalText'", TextView.class);
    target.unionText = Utils.findRequiredViewAsType(source, R.id.photo, "field 'unionText'", TextView.class);
    target.unionNameEdit = Utils.findRequiredViewAsType(source, R.id.union_name_edit, "field 'unionNameEdit'", EditText.class);
    target.unionIdEdit = Utils.findRequiredViewAsType(source, R.id.union_id_edit, "field 'unionIdEdit'", EditText.class);
    // Bound as a TextView, which matches the field's declared type.
    target.unionTypeEdit = Utils.findRequiredViewAsType(source, R.id.union_type_edit, "field 'unionTypeEdit'", TextView.class);
    // Click-only views are looked up and given a listener but are not stored in the activity.
    view = Utils.findRequiredView(source, R.id.choose_verify_type, "method 'chooseVerifyType'");
    chooseVerifyTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseVerifyType();
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_pz, "method 'setPersonalText'");
    lyPzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPersonalText();
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_photo, "method 'setUnionText'");
    lyPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setUnionText();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cancel_upload, "method 'cancelUpload'");
    btCancelUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelUpload();
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_verify_type_btn, "method 'chooseVerifyTypeBtn'");
    chooseVerifyTypeBtnView = view;
    // Debouncing keeps a double tap on the confirm button from posting "verify_tag" twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseVerifyTypeBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.binding_union_btn, "method 'bindingUnionBtn'");
    bindingUnionBtnView = view;
    // The bind button is debounced the same way, so one tap posts the ID and name once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindingUnionBtn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyTypeActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the view tree be freed while the activity object lives on. Fields
    // read after this point are null.
    target.title = null;
    target.back = null;
    target.choose_verify_type_view = null;
    target.binding_union_view = null;
    target.verify_type = null;
    target.rlUpload = null;
    target.personalText = null;
    target.unionText = null;
    target.unionNameEdit = null;
    target.unionIdEdit = null;
    target.unionTypeEdit = null;

    // Each listener is removed before its view reference is dropped, so the views stop calling
    // into the activity.
    backView.setOnClickListener(null);
    backView = null;
    chooseVerifyTypeView.setOnClickListener(null);
    chooseVerifyTypeView = null;
    lyPzView.setOnClickListener(null);
    lyPzView = null;
    lyPhotoView.setOnClickListener(null);
    lyPhotoView = null;
    btCancelUploadView.setOnClickListener(null);
    btCancelUploadView = null;
    chooseVerifyTypeBtnView.setOnClickListener(null);
    chooseVerifyTypeBtnView = null;
    bindingUnionBtnView.setOnClickListener(null);
    bindingUnionBtnView = null;
  }
}
