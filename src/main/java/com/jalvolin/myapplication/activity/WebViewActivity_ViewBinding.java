/*
 * Binds WebViewActivity's annotated view fields and three click handlers to views found under a
 * root view, and undoes this in unbind. Each required lookup throws an exception naming the field
 * or method if the view is missing or has the wrong type. The three clicked views are kept so
 * their listeners can be cleared later.
 */
package com.jalvolin.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.view.X5WebView;

public class WebViewActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws IllegalStateException.
   */
  private WebViewActivity target;

  /**
   * The text_right view, kept only so unbind can clear its listener.
   */
  private View view2131363364;

  private View view2131361904;

  private View view2131362153;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", X5WebView.class);
    target.webViewImg = Utils.findRequiredViewAsType(source, R.id.web_view_img, "field 'webViewImg'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.web_view_progress, "field 'progressBar'", ProgressBar.class);
    target.webTitle = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'webTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_right, "field 'webRightTitle' and method 'textRightClick'");
    target.webRightTitle = Utils.castView(view, R.id.text_right, "field 'webRightTitle'", TextView.class);
    view2131363364 = view;
    // Clicks go through the library's debouncing listener, which filters rapid repeat clicks
    // before calling textRightClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textRightClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'backRegistered' and method 'backRegistered'");
    target.backRegistered = Utils.castView(view, R.id.back, "field 'backRegistered'", ImageView.class);
    view2131361904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backRegistered();
      }
    });
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'linearLayout'", RelativeLayout.class);
    target.inviteBtn = Utils.findRequiredViewAsType(source, R.id.invite_btn, "field 'inviteBtn'", Button.class);
    // The delete view is bound to a method only, so no field is set and just the view is kept.
    view = Utils.findRequiredView(source, R.id.delete, "method 'closeClick'");
    view2131362153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a failure later in unbind still leaves the binding marked as
    // cleared.
    this.target = null;

    target.webView = null;
    target.webViewImg = null;
    target.progressBar = null;
    target.webTitle = null;
    target.webRightTitle = null;
    target.backRegistered = null;
    target.linearLayout = null;
    target.inviteBtn = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // listener classes.
    view2131363364.setOnClickListener(null);
    view2131363364 = null;
    view2131361904.setOnClickListener(null);
    view2131361904 = null;
    view2131362153.setOnClickListener(null);
    view2131362153 = null;
  }
}
