/*
 * Binds VerifyPhotoActivity's views and click handlers. The constructor looks up each view by id
 * under the window's decor view, stores it in the activity's fields and attaches debounced click
 * listeners that call setBack, talentPhotoBtn and oNTalentPhotoImg. ButterKnife.bind(this) in
 * onCreate creates this binder after setContentView, so the layout is already in place. unbind
 * clears the fields and the listeners and may run only once.
 */
package com.jalvolin.myapplication.verify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolin.myapplication.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class VerifyPhotoActivity_ViewBinding implements Unbinder {
  private VerifyPhotoActivity target;

  private View backView;
  private View talentPhotoBtnView;
  private View talentPhotoImgView;

  @UiThread
  public VerifyPhotoActivity_ViewBinding(VerifyPhotoActivity target) {
    // The decor view is searched, so every view set by setContentView can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyPhotoActivity_ViewBinding(final VerifyPhotoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of another class throws, and the message
    // names the field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'setBack'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // A debounced listener drops a click that arrives while an earlier debounced click is still
    // being handled, so a fast double tap finishes the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.talent_photo_btn, "field 'talentPhotoBtn' and method 'talentPhotoBtn'");
    target.talentPhotoBtn = Utils.castView(view, R.id.talent_photo_btn, "field 'talentPhotoBtn'", Button.class);
    talentPhotoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.talentPhotoBtn();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.photo_recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.talent_photo_img, "field 'talent_photo_img' and method 'oNTalentPhotoImg'");
    target.talent_photo_img = Utils.castView(view, R.id.talent_photo_img, "field 'talent_photo_img'", SimpleDraweeView.class);
    talentPhotoImgView = view;
    // A double tap on the add tile opens the gallery only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oNTalentPhotoImg();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyPhotoActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.talentPhotoBtn = null;
    target.recyclerView = null;
    target.talent_photo_img = null;

    // The listeners are removed so the views stop calling into the activity.
    backView.setOnClickListener(null);
    backView = null;
    talentPhotoBtnView.setOnClickListener(null);
    talentPhotoBtnView = null;
    talentPhotoImgView.setOnClickListener(null);
    talentPhotoImgView = null;
  }
}
