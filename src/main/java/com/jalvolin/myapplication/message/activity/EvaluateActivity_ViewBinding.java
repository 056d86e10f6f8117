/*
 * Binds the EvaluateActivity layout's views to its fields with ButterKnife helpers. It also wires
 * three of them, the back arrow, the confirm button and the skip text, to the matching click
 * handlers. The constructor runs on the UI thread after the layout is set, and each lookup fails
 * at once if a required id is missing or has the wrong type. unbind clears the activity's eleven
 * view fields and the three listeners, and may be called only once.
 */
package com.jalvolin.myapplication.message.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.view.flowlayout.FlowLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hedgehog.ratingbar.RatingBar;

public class EvaluateActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is null after unbind, which makes a second call throw.
   */
  private EvaluateActivity target;

  /**
   * These three View fields keep the clickable views so that unbind can detach their listeners;
   * this one holds the back arrow.
   */
  private View view2131362212;

  private View view2131362740;

  private View view2131364140;

  @UiThread
  public EvaluateActivity_ViewBinding(EvaluateActivity target) {
    // Searches the whole window's decor view, so the bound ids may lie anywhere in the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateActivity_ViewBinding(final EvaluateActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title'", TextView.class);
    // One lookup serves both the field and the handler; castView then checks the view's type
    // against ImageView.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'setBack'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131362212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.order_complete_btn, "field 'orderCompleteBtn' and method 'setOrderCompleteBtn'");
    target.orderCompleteBtn = Utils.castView(view, R.id.order_complete_btn, "field 'orderCompleteBtn'", Button.class);
    view2131362740 = view;
    // Debouncing drops a click that follows another too quickly, so a fast double tap reaches
    // setOrderCompleteBtn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOrderCompleteBtn();
      }
    });
    // These views are only assigned to fields; they get no listener here, and the activity sets up
    // their behaviour itself.
    target.targetImg = Utils.findRequiredViewAsType(source, R.id.target_img, "field 'targetImg'", SimpleDraweeView.class);
    target.targetName = Utils.findRequiredViewAsType(source, R.id.target_Name, "field 'targetName'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingBar'", RatingBar.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowLayout'", FlowLayout.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
    target.consumption = Utils.findRequiredViewAsType(source, R.id.consumption, "field 'consumption'", TextView.class);
    target.identityConsumeType = Utils.findRequiredViewAsType(source, R.id.identity_consume_type, "field 'identityConsumeType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_right, "field 'textRight' and method 'onSkipClick'");
    target.textRight = Utils.castView(view, R.id.text_right, "field 'textRight'", TextView.class);
    view2131364140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateActivity target = this.target;
    // Reading target into a local first lets the null check and the clearing use the same
    // reference after this.target is reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.orderCompleteBtn = null;
    target.targetImg = null;
    target.targetName = null;
    target.ratingBar = null;
    target.flowLayout = null;
    target.duration = null;
    target.consumption = null;
    target.identityConsumeType = null;
    target.textRight = null;

    // Removing each listener releases the inner class that holds the activity.
    view2131362212.setOnClickListener(null);
    view2131362212 = null;
    view2131362740.setOnClickListener(null);
    view2131362740 = null;
    view2131364140.setOnClickListener(null);
    view2131364140 = null;
  }
}
