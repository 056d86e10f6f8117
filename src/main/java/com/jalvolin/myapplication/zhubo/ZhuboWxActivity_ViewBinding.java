/*
 * Connects ZhuboWxActivity's bound fields and click methods to views under a root view. The
 * constructor stores the title, the right-hand text and the edit field in the activity. It routes
 * text_right clicks to saveClick and back clicks to backClick. unbind nulls those fields and
 * removes both listeners, and a second call throws IllegalStateException.
 */
package com.jalvolin.myapplication.zhubo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolin.myapplication.R;

public class ZhuboWxActivity_ViewBinding implements Unbinder {
  private ZhuboWxActivity target;

  private View view7f0903b0;

  private View view7f090069;

  @UiThread
  public ZhuboWxActivity_ViewBinding(ZhuboWxActivity target) {
    // The decor view covers the whole window, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhuboWxActivity_ViewBinding(final ZhuboWxActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title'", TextView.class);
    // text_right is both a field and a click target, so it is looked up once, type-checked with
    // castView, and that same view gets the listener.
    view = Utils.findRequiredView(source, R.id.text_right, "field 'text_right' and method 'saveClick'");
    target.text_right = Utils.castView(view, R.id.text_right, "field 'text_right'", TextView.class);
    view7f0903b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // saveClick takes no argument, so the clicked view p0 is not passed on.
        target.saveClick();
      }
    });
    target.editText = Utils.findRequiredViewAsType(source, R.id.wechat_binding, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'backClick'");
    view7f090069 = view;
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
    ZhuboWxActivity target = this.target;
    // target is nulled on the first call, so this check rejects every later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.text_right = null;
    target.editText = null;

    // Detaching the listeners releases their references to the activity.
    view7f0903b0.setOnClickListener(null);
    view7f0903b0 = null;
    view7f090069.setOnClickListener(null);
    view7f090069 = null;
  }
}
