/*
 * Binds BottomDialogPhoto's views for Butter Knife. The constructor finds the three views in
 * source, stores them in the fragment's fields and attaches click listeners that call
 * setCameraLayout, setPhotoLayout and setCancelBtn. unbind clears the fields and then detaches the
 * listeners. findRequiredView throws if an id is missing, so the layout must hold all three views.
 */
package com.jalvolin.myapplication.view.buttomsheetdialogview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolin.myapplication.R;

public class BottomDialogPhoto_ViewBinding implements Unbinder {
  private BottomDialogPhoto target;

  /**
   * These references are kept so unbind can remove the listeners after the fragment's fields have
   * been nulled.
   */
  private View view7f0a010a;

  private View view7f0a0119;

  private View view7f0a010b;

  @UiThread
  public BottomDialogPhoto_ViewBinding(BottomDialogPhoto target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.choose_camera, "field 'cameraLayout' and method 'setCameraLayout'");
    target.cameraLayout = Utils.castView(view, R.id.choose_camera, "field 'cameraLayout'", LinearLayout.class);
    view7f0a010a = view;
    // DebouncingOnClickListener drops further clicks until a reset posted to the main thread has
    // run, so a quick double tap starts the camera only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setCameraLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_photo, "field 'photoLayout' and method 'setPhotoLayout'");
    target.photoLayout = Utils.castView(view, R.id.choose_photo, "field 'photoLayout'", LinearLayout.class);
    view7f0a0119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setPhotoLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_cancel_btn, "field 'cancelBtn' and method 'setCancelBtn'");
    target.cancelBtn = Utils.castView(view, R.id.choose_cancel_btn, "field 'cancelBtn'", Button.class);
    view7f0a010b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setCancelBtn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomDialogPhoto target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so any later unbind fails at the check above.
    this.target = null;

    target.cameraLayout = null;
    target.photoLayout = null;
    target.cancelBtn = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // anonymous classes.
    view7f0a010a.setOnClickListener(null);
    view7f0a010a = null;
    view7f0a0119.setOnClickListener(null);
    view7f0a0119 = null;
    view7f0a010b.setOnClickListener(null);
    view7f0a010b = null;
  }
}
