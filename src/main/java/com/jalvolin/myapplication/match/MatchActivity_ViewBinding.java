/*
 * Binds MatchActivity's view fields and click handlers to a view tree and later releases them. The
 * one-argument constructor uses the window's decor view as the source. The two-argument one looks
 * up each view by id, failing when a view is missing or of the wrong type, and attaches debounced
 * listeners that call startMatchOnClick and backOnClick. The two clicked views are kept so unbind
 * can detach their listeners.
 */
package com.jalvolin.myapplication.match;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolin.myapplication.R;

public class MatchActivity_ViewBinding implements Unbinder {
  private MatchActivity target;

  /**
   * The start_match view, kept so unbind can remove its listener.
   */
  private View view7f0a05e2;

  /**
   * The back button view, kept so unbind can remove its listener.
   */
  private View view7f0a0071;

  @UiThread
  public MatchActivity_ViewBinding(MatchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatchActivity_ViewBinding(final MatchActivity target, View source) {
    this.target = target;

    View view;
    target.match_one_rlv = Utils.findRequiredViewAsType(source, R.id.match_one_rlv, "field 'match_one_rlv'", RecyclerView.class);
    target.match_two_rlv = Utils.findRequiredViewAsType(source, R.id.match_two_rlv, "field 'match_two_rlv'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.start_pbr, "field 'progressBar'", ProgressBar.class);
    // One lookup serves both the start_match field and its click handler, so the view is found
    // first and then cast.
    view = Utils.findRequiredView(source, R.id.start_match, "field 'start_match' and method 'startMatchOnClick'");
    target.start_match = Utils.castView(view, R.id.start_match, "field 'start_match'", TextView.class);
    view7f0a05e2 = view;
    // The debouncing listener filters out rapid repeat taps before calling the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startMatchOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'backOnClick'");
    view7f0a0071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchActivity target = this.target;
    // A second unbind throws, because the target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.match_one_rlv = null;
    target.match_two_rlv = null;
    target.progressBar = null;
    target.start_match = null;

    // Detaching the listeners drops their references to the activity along with the cleared
    // fields.
    view7f0a05e2.setOnClickListener(null);
    view7f0a05e2 = null;
    view7f0a0071.setOnClickListener(null);
    view7f0a0071 = null;
  }
}
