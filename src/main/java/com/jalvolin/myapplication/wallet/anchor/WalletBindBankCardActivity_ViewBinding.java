/*
 * Connects WalletBindBankCardActivity's title and back fields to views under a root view and
 * routes back clicks to setBack. unbind undoes this and may run only once.
 */
package com.jalvolin.myapplication.wallet.anchor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolin.myapplication.R;

public class WalletBindBankCardActivity_ViewBinding implements Unbinder {
  private WalletBindBankCardActivity target;

  /**
   * Kept so unbind can remove the back click listener.
   */
  private View view2131361904;

  @UiThread
  public WalletBindBankCardActivity_ViewBinding(WalletBindBankCardActivity target) {
    // The decor view is the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletBindBankCardActivity_ViewBinding(final WalletBindBankCardActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title'", TextView.class);
    // A missing back view throws here, naming both the field and the method that need it.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'setBack'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131361904 = view;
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
    WalletBindBankCardActivity target = this.target;
    // Throws on a second unbind, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;

    view2131361904.setOnClickListener(null);
    view2131361904 = null;
  }
}
