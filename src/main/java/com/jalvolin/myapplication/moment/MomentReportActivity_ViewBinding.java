/*
 * Binds MomentReportActivity's send label and report edit field, and routes clicks on the send and
 * cancel views to sendClick and CancalClick. unbind clears both fields, removes both listeners and
 * throws if called a second time.
 */
package com.jalvolin.myapplication.moment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolin.myapplication.R;

public class MomentReportActivity_ViewBinding implements Unbinder {
  private MomentReportActivity target;

  private View sendTextBinding;

  private View reportCancelBinding;

  @UiThread
  public MomentReportActivity_ViewBinding(MomentReportActivity target) {
    // Uses the decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MomentReportActivity_ViewBinding(final MomentReportActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.send_text, "field 'sendText' and method 'sendClick'");
    target.sendText = Utils.castView(view, R.id.send_text, "field 'sendText'", TextView.class);
    sendTextBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendClick();
      }
    });
    target.reportEdit = Utils.findRequiredViewAsType(source, R.id.report_content_edit, "field 'reportEdit'", EditText.class);
    // The cancel view has no activity field. reportCancelBinding is its only reference, kept so
    // unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.report_cancel_text, "method 'CancalClick'");
    reportCancelBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.CancalClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MomentReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast at the check above.
    this.target = null;

    target.sendText = null;
    target.reportEdit = null;

    // Dropping the listeners releases their captured reference to the activity.
    sendTextBinding.setOnClickListener(null);
    sendTextBinding = null;
    reportCancelBinding.setOnClickListener(null);
    reportCancelBinding = null;
  }
}
