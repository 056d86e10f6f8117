/*
 * Connects FriendRequestsActivity's annotated fields and its onClick handler to views in the
 * activity's layout, and undoes that link in unbind. The one-argument constructor searches the
 * window's decor view. The two-argument constructor looks up each required view and writes it into
 * the activity's field. It also attaches a debouncing click listener to back, tv_ordinary and
 * tv_gift that forwards each click to target.onClick. The three view7f0a… fields keep those
 * clickable views so unbind can detach their listeners.
 */
package com.jalvolin.myapplication.zhubo;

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

public class FriendRequestsActivity_ViewBinding implements Unbinder {
  private FriendRequestsActivity target;

  private View view7f0a0070;

  private View view7f0a0687;

  private View view7f0a0679;

  @UiThread
  public FriendRequestsActivity_ViewBinding(FriendRequestsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendRequestsActivity_ViewBinding(final FriendRequestsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // layout must contain all six of these views.
    target.title = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title'", TextView.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.age_tv = Utils.findRequiredViewAsType(source, R.id.age_tv, "field 'age_tv'", TextView.class);
    target.content_edit = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'content_edit'", EditText.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view7f0a0070 = view;
    // DebouncingOnClickListener ignores a click that arrives right after another one, so a quick
    // double tap runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ordinary, "method 'onClick'");
    view7f0a0687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gift, "method 'onClick'");
    view7f0a0679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendRequestsActivity target = this.target;
    // Clearing target first makes a second call to unbind fail with this exception instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.iv_avatar = null;
    target.tv_name = null;
    target.age_tv = null;
    target.content_edit = null;
    target.tv_num = null;

    // Removing the listeners and references stops these views from keeping the activity reachable
    // after unbinding.
    view7f0a0070.setOnClickListener(null);
    view7f0a0070 = null;
    view7f0a0687.setOnClickListener(null);
    view7f0a0687 = null;
    view7f0a0679.setOnClickListener(null);
    view7f0a0679 = null;
  }
}
