/*
 * ButterKnife binder for the call screen. It looks up the two avatar views and the name text into
 * the activity's fields, and wires the hang-up and answer buttons to their handlers through
 * debouncing click listeners. Every lookup is required, so a missing id fails at bind time with
 * the quoted field or method name. unbind reverses all of this.
 */
package com.jalvolin.myapplication.timeMessage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolin.myapplication.R;

import io.rong.imkit.widget.AsyncImageView;

public class TimeMessageActivity_ViewBinding implements Unbinder {
  private TimeMessageActivity target;

  /**
   * The button views are kept so unbind can detach their listeners.
   */
  private View rcVoipCallHangUpView;
  private View rcVoipCallAnswerView;

  @UiThread
  public TimeMessageActivity_ViewBinding(TimeMessageActivity target) {
    // Searches from the window's decor view, so setContentView must run before binding, as
    // onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimeMessageActivity_ViewBinding(final TimeMessageActivity target, View source) {
    this.target = target;

    View view;
    target.rc_calling_large_Mask = Utils.findRequiredViewAsType(source, R.id.rc_calling_large_Mask, "field 'rc_calling_large_Mask'", AsyncImageView.class);
    target.rc_voip_user_avatar = Utils.findRequiredViewAsType(source, R.id.rc_voip_user_avatar, "field 'rc_voip_user_avatar'", AsyncImageView.class);
    target.rc_voip_user_name = Utils.findRequiredViewAsType(source, R.id.rc_voip_user_name, "field 'rc_voip_user_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rc_voip_call_hang_up, "method 'hangUpOnClick'");
    rcVoipCallHangUpView = view;
    // The debouncing listener collapses rapid repeated taps, so one tap posts the status request
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.hangUpOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rc_voip_call_answer, "method 'answerOnClick'");
    rcVoipCallAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.answerOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeMessageActivity target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_calling_large_Mask = null;
    target.rc_voip_user_avatar = null;
    target.rc_voip_user_name = null;

    // Removing the listeners drops the buttons' references to the activity through the handlers.
    rcVoipCallHangUpView.setOnClickListener(null);
    rcVoipCallHangUpView = null;
    rcVoipCallAnswerView.setOnClickListener(null);
    rcVoipCallAnswerView = null;
  }
}
