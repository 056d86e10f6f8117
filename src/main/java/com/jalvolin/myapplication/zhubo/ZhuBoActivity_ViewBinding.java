/*
 * Binds a ZhuBoActivity's title text view and its back control, and routes back clicks through a
 * debouncing listener to setBack. The one-argument constructor looks the views up in the window's
 * decor view. unbind detaches the listener and nulls the fields.
 */
package com.jalvolin.myapplication.zhubo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolin.myapplication.R;

public class ZhuBoActivity_ViewBinding implements Unbinder {
  private ZhuBoActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View view7f0a0070;

  @UiThread
  public ZhuBoActivity_ViewBinding(ZhuBoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhuBoActivity_ViewBinding(final ZhuBoActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'setBack'");
    view7f0a0070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhuBoActivity target = this.target;
    // The target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    view7f0a0070.setOnClickListener(null);
    view7f0a0070 = null;
  }
}
