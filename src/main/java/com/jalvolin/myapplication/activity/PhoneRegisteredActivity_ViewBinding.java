/*
 * Binds the views of PhoneRegisteredActivity's layout to the activity's fields and sends clicks
 * and check changes to the activity's handler methods. unbind undoes all of it. The constructor
 * looks up each view by resource id under a root view and stores it in the activity. For each view
 * that has a handler, it also keeps the view in a private field so unbind can later detach the
 * listener. unbind may run once after construction; a second call throws IllegalStateException
 * because target is then null.
 */
package com.jalvolin.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolin.myapplication.R;

/**
 * Holds the activity being bound; it is cleared in unbind, and a null value marks the bindings as
 * released.
 */
public class PhoneRegisteredActivity_ViewBinding implements Unbinder {
  private PhoneRegisteredActivity target;

  /**
   * These references exist only so unbind can detach the listeners, because unbind nulls the
   * activity fields first and bing_btn has no activity field at all.
   */
  private View sendCodeView;
  private View registeredBtnView;
  private View userAgreementView;
  private View agreeCheckBoxView;
  private View textRightView;
  private View backView;
  private View bindSendCodeView;
  private View bingBtnView;

  @UiThread
  public PhoneRegisteredActivity_ViewBinding(PhoneRegisteredActivity target) {
    // Searches the window's decor view, so the activity must already have called setContentView or
    // the required lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneRegisteredActivity_ViewBinding(final PhoneRegisteredActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted text names the field in that error.
    target.registeredPhoneEdit = Utils.findRequiredViewAsType(source, R.id.registered_phone, "field 'registeredPhoneEdit'", EditText.class);
    target.registeredCodeEdit = Utils.findRequiredViewAsType(source, R.id.registered_code, "field 'registeredCodeEdit'", EditText.class);
    target.registeredPasswordEdit = Utils.findRequiredViewAsType(source, R.id.registered_password, "field 'registeredPasswordEdit'", EditText.class);
    // A view with a handler is fetched once as a plain View, cast separately for the field, and
    // saved in sendCodeView for unbind.
    view = Utils.findRequiredView(source, R.id.send_code, "field 'sendCodeBtn' and method 'sendCode'");
    target.sendCodeBtn = Utils.castView(view, R.id.send_code, "field 'sendCodeBtn'", Button.class);
    sendCodeView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap calls sendCode once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.registered_btn, "field 'registeredBtn' and method 'registeredNext'");
    target.registeredBtn = Utils.castView(view, R.id.registered_btn, "field 'registeredBtn'", Button.class);
    registeredBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registeredNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_agreement, "field 'userAgreementText' and method 'userAgreement'");
    target.userAgreementText = Utils.castView(view, R.id.user_agreement, "field 'userAgreementText'", TextView.class);
    userAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userAgreement();
      }
    });
    view = Utils.findRequiredView(source, R.id.agree_check_box, "field 'agreeCheckBox' and method 'agreeCheckBox'");
    target.agreeCheckBox = Utils.castView(view, R.id.agree_check_box, "field 'agreeCheckBox'", CheckBox.class);
    agreeCheckBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.agreeCheckBox();
      }
    });
    target.rbMale = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'rbMale'", RadioButton.class);
    target.rbFemale = Utils.findRequiredViewAsType(source, R.id.rb_female, "field 'rbFemale'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.sex_radio, "field 'radioGroup'", RadioGroup.class);
    target.sexTips = Utils.findRequiredViewAsType(source, R.id.sex_tips, "field 'sexTips'", TextView.class);
    target.registered_view = Utils.findRequiredViewAsType(source, R.id.registered_view, "field 'registered_view'", RelativeLayout.class);
    target.bind_view = Utils.findRequiredViewAsType(source, R.id.bind_view, "field 'bind_view'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_right, "field 'text_right' and method 'settextRight'");
    target.text_right = Utils.castView(view, R.id.text_right, "field 'text_right'", TextView.class);
    textRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settextRight();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'setBack'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBack();
      }
    });
    target.bind_phone_edit = Utils.findRequiredViewAsType(source, R.id.bind_phone_edit, "field 'bind_phone_edit'", EditText.class);
    target.bind_code_edit = Utils.findRequiredViewAsType(source, R.id.bind_code_edit, "field 'bind_code_edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bind_send_code, "field 'bind_send_code' and method 'sendBindCode'");
    target.bind_send_code = Utils.castView(view, R.id.bind_send_code, "field 'bind_send_code'", Button.class);
    bindSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendBindCode();
      }
    });
    // bing_btn only gets a click handler and is never stored in the activity, so bingBtnView is
    // its only reference here.
    view = Utils.findRequiredView(source, R.id.bing_btn, "method 'bindOnClick'");
    bingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneRegisteredActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so any later call to unbind fails at the check above
    // instead of running twice.
    this.target = null;

    target.registeredPhoneEdit = null;
    target.registeredCodeEdit = null;
    target.registeredPasswordEdit = null;
    target.sendCodeBtn = null;
    target.registeredBtn = null;
    target.userAgreementText = null;
    target.agreeCheckBox = null;
    target.rbMale = null;
    target.rbFemale = null;
    target.radioGroup = null;
    target.sexTips = null;
    target.registered_view = null;
    target.bind_view = null;
    target.title = null;
    target.text_right = null;
    target.back = null;
    target.bind_phone_edit = null;
    target.bind_code_edit = null;
    target.bind_send_code = null;

    // Listeners are removed through the saved views because the activity fields were just nulled;
    // this also drops each listener's captured reference to the activity.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    registeredBtnView.setOnClickListener(null);
    registeredBtnView = null;
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
    ((CompoundButton) agreeCheckBoxView).setOnCheckedChangeListener(null);
    agreeCheckBoxView = null;
    textRightView.setOnClickListener(null);
    textRightView = null;
    backView.setOnClickListener(null);
    backView = null;
    bindSendCodeView.setOnClickListener(null);
    bindSendCodeView = null;
    bingBtnView.setOnClickListener(null);
    bingBtnView = null;
  }
}
