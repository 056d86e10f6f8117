/*
 * Connects a VoiceVerifyActivity to its layout by looking up views by resource id under a root
 * view. It stores seven views in the activity's fields and gives five views debounced click
 * listeners, all calling the activity's onViewClick. Three views, ic_aut_setpage, voice_verify_tv
 * and voice_set_iv, are both stored and clickable, so each needs only one lookup. Each click-bound
 * view is also kept here so that unbind can remove its listener; unbind must run at most once.
 */
package com.jalvolin.myapplication.verify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolin.myapplication.R;

public class VoiceVerifyActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, which also marks the bindings as
   * already cleared.
   */
  private VoiceVerifyActivity target;

  /**
   * Each of these view fields holds a click-bound view only so that unbind can later remove its
   * listener.
   */
  private View view2131362367;

  private View view2131363623;

  private View view2131363622;

  private View view2131361904;

  private View view2131363126;

  @UiThread
  public VoiceVerifyActivity_ViewBinding(VoiceVerifyActivity target) {
    // The decor view is used as the root, so views anywhere in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoiceVerifyActivity_ViewBinding(final VoiceVerifyActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title'", TextView.class);
    // The error label names both the field and the method, because this single lookup serves both.
    view = Utils.findRequiredView(source, R.id.ic_aut_setpage, "field 'ic_aut_setpage' and method 'onViewClick'");
    target.ic_aut_setpage = Utils.castView(view, R.id.ic_aut_setpage, "field 'ic_aut_setpage'", LinearLayout.class);
    view2131362367 = view;
    // Forwards the clicked view so onViewClick can tell views apart by id; debouncing suppresses
    // rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // These three views are stored but get no listener.
    target.voice_cover_iv = Utils.findRequiredViewAsType(source, R.id.voice_cover_iv, "field 'voice_cover_iv'", ImageView.class);
    target.ic_aut_voice = Utils.findRequiredViewAsType(source, R.id.ic_aut_voice, "field 'ic_aut_voice'", ImageView.class);
    target.record_tv = Utils.findRequiredViewAsType(source, R.id.record_tv, "field 'record_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.voice_verify_tv, "field 'voice_verify_tv' and method 'onViewClick'");
    target.voice_verify_tv = Utils.castView(view, R.id.voice_verify_tv, "field 'voice_verify_tv'", TextView.class);
    view2131363623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.voice_set_iv, "field 'voice_set_iv' and method 'onViewClick'");
    target.voice_set_iv = Utils.castView(view, R.id.voice_set_iv, "field 'voice_set_iv'", ImageView.class);
    view2131363622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Back and record_rl are click-only and are not stored in the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    view2131361904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.record_rl, "method 'onViewClick'");
    view2131363126 = view;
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
    VoiceVerifyActivity target = this.target;
    // Calling unbind twice throws instead of running over already-cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, so the activity no longer points at the views.
    target.title = null;
    target.ic_aut_setpage = null;
    target.voice_cover_iv = null;
    target.ic_aut_voice = null;
    target.record_tv = null;
    target.voice_verify_tv = null;
    target.voice_set_iv = null;

    // The listeners capture the activity, so removing them stops the views from holding it after
    // unbinding.
    view2131362367.setOnClickListener(null);
    view2131362367 = null;
    view2131363623.setOnClickListener(null);
    view2131363623 = null;
    view2131363622.setOnClickListener(null);
    view2131363622 = null;
    view2131361904.setOnClickListener(null);
    view2131361904 = null;
    view2131363126.setOnClickListener(null);
    view2131363126 = null;
  }
}
