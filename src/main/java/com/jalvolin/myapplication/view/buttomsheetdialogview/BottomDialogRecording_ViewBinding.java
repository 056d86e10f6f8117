/*
 * Binds BottomDialogRecording's three views by id into its fields, throwing if any view is missing
 * or has another type. unbind nulls the fields and refuses a second call. No listeners are
 * attached here; the sheet sets its own touch listener in initView.
 */
package com.jalvolin.myapplication.view.buttomsheetdialogview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvolin.myapplication.R;

public class BottomDialogRecording_ViewBinding implements Unbinder {
  private BottomDialogRecording target;

  @UiThread
  public BottomDialogRecording_ViewBinding(BottomDialogRecording target, View source) {
    this.target = target;

    target.recordTimeText = Utils.findRequiredViewAsType(source, R.id.record_time_text, "field 'recordTimeText'", TextView.class);
    target.recordText = Utils.findRequiredViewAsType(source, R.id.record_text, "field 'recordText'", TextView.class);
    target.recordImg = Utils.findRequiredViewAsType(source, R.id.record_img, "field 'recordImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomDialogRecording target = this.target;
    // Because target is nulled on the first call, a repeat unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recordTimeText = null;
    target.recordText = null;
    target.recordImg = null;
  }
}
