/*
 * Binds MomentDetailActivity's view fields and click handlers to the views under a root view, and
 * releases them again in unbind. The constructor looks up each view by id, casts it into the
 * activity's field, and on three clickable views installs debounced listeners that call the
 * activity's sendClick, reportClick and backClick. Those three views are also kept in this
 * object's own fields so that unbind can detach their listeners after clearing the activity's
 * fields. unbind may run only once; a second call throws.
 */
package com.jalvolin.myapplication.moment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolin.myapplication.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MomentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  private MomentDetailActivity target;

  private View detailCommentSendView;

  private View detailReportTextView;

  /**
   * The back view is bound only for its click, with no activity field, so this reference is the
   * only way unbind can reach it.
   */
  private View backView;

  @UiThread
  public MomentDetailActivity_ViewBinding(MomentDetailActivity target) {
    // Searches the window's decor view, so the activity's content must already be set; every
    // lookup below is required and throws when its id is absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MomentDetailActivity_ViewBinding(final MomentDetailActivity target, View source) {
    this.target = target;

    View view;
    // A view that is absent or has another type fails here with a message naming the field, rather
    // than leaving the field null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.detail_recycler, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.detailCommentEdit = Utils.findRequiredViewAsType(source, R.id.detail_comment_edit, "field 'detailCommentEdit'", EditText.class);
    // One lookup serves both the field and the click binding, so an error message names both.
    view = Utils.findRequiredView(source, R.id.detail_comment_send, "field 'detailCommentSend' and method 'sendClick'");
    target.detailCommentSend = Utils.castView(view, R.id.detail_comment_send, "field 'detailCommentSend'", TextView.class);
    detailCommentSendView = view;
    // The debouncing listener collapses rapid repeated taps into a single sendClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_report_text, "field 'detailReportText' and method 'reportClick'");
    target.detailReportText = Utils.castView(view, R.id.detail_report_text, "field 'detailReportText'", TextView.class);
    detailReportTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reportClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'backClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MomentDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second unbind fail at the check above instead
    // of touching released views.
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.detailCommentEdit = null;
    target.detailCommentSend = null;
    target.detailReportText = null;

    // The anonymous listeners capture target, so they are removed from the views themselves;
    // otherwise the view hierarchy would keep the activity reachable.
    detailCommentSendView.setOnClickListener(null);
    detailCommentSendView = null;
    detailReportTextView.setOnClickListener(null);
    detailReportTextView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
