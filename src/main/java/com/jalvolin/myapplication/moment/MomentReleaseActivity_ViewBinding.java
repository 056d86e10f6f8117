/*
 * Wires a MomentReleaseActivity to its views. The constructor looks up each required view by id
 * under a root view, stores most of them in the activity's fields, and attaches debouncing click
 * listeners that forward to the activity's handler methods. unbind reverses this: it clears the
 * activity's view fields and removes all seven click listeners. Build the binding on the UI thread
 * after the activity's content view is set, because every lookup goes through the given root.
 * unbind may run only once per binding.
 */
package com.jalvolin.myapplication.moment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.view.flowlayout.FlowLayout;

public class MomentReleaseActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value marks the bindings as cleared and is what makes a second
   * unbind throw.
   */
  private MomentReleaseActivity target;

  /**
   * Each of these View fields is kept only so unbind can remove its click listener. Three of them
   * (cancel, choose photo, choose cancel) have no matching activity field, so these are their only
   * references here.
   */
  private View releaseTextBinding;

  private View topicTextBinding;

  private View releaseImgVideoBinding;

  private View chooseVideoBinding;

  private View releaseCancelBinding;

  private View choosePhotoBinding;

  private View chooseCancelBinding;

  @UiThread
  public MomentReleaseActivity_ViewBinding(MomentReleaseActivity target) {
    // Uses the window's decor view as the root so lookups cover the whole window. This only finds
    // anything once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MomentReleaseActivity_ViewBinding(final MomentReleaseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view has the wrong type. The
    // description string goes into that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.release_recycler, "field 'recyclerView'", RecyclerView.class);
    // The view is fetched once as a plain View so the same instance can be cast into the field and
    // also receive the click listener.
    view = Utils.findRequiredView(source, R.id.release_text, "field 'releaseText' and method 'sendClick'");
    target.releaseText = Utils.castView(view, R.id.release_text, "field 'releaseText'", TextView.class);
    releaseTextBinding = view;
    // Butter Knife's DebouncingOnClickListener ignores further clicks until its posted re-enable
    // runs, so a quick double tap calls sendClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendClick();
      }
    });
    target.releaseContentEdit = Utils.findRequiredViewAsType(source, R.id.release_content_edit, "field 'releaseContentEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.topic_text, "field 'topicText' and method 'topicTextClick'");
    target.topicText = Utils.castView(view, R.id.topic_text, "field 'topicText'", TextView.class);
    topicTextBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topicTextClick();
      }
    });
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.choose_flow, "field 'flowLayout'", FlowLayout.class);
    target.chooseFlow = Utils.findRequiredViewAsType(source, R.id.choose_flow_rl, "field 'chooseFlow'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.release_img_video, "field 'releaseImgVideo' and method 'releaseImgVideoClick'");
    target.releaseImgVideo = Utils.castView(view, R.id.release_img_video, "field 'releaseImgVideo'", RelativeLayout.class);
    releaseImgVideoBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.releaseImgVideoClick();
      }
    });
    target.releaseContentNum = Utils.findRequiredViewAsType(source, R.id.release_content_num, "field 'releaseContentNum'", TextView.class);
    target.releasePhotoVideoRl = Utils.findRequiredViewAsType(source, R.id.release_photo_video_rl, "field 'releasePhotoVideoRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.choose_video, "field 'choose_video' and method 'chooseVideoClick'");
    target.choose_video = Utils.castView(view, R.id.choose_video, "field 'choose_video'", LinearLayout.class);
    chooseVideoBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseVideoClick();
      }
    });
    // Only a click handler is bound here, with no activity field. The view survives solely in
    // releaseCancelBinding so that unbind can detach it.
    view = Utils.findRequiredView(source, R.id.release_cancel_text, "method 'CancalClick'");
    releaseCancelBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.CancalClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_photo, "method 'choosePhotoClick'");
    choosePhotoBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choosePhotoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_cancel_btn, "method 'chooseCancelClick'");
    chooseCancelBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseCancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MomentReleaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a repeated call hits the check above even if
    // a later step fails.
    this.target = null;

    // Nulls the activity's view fields so the activity no longer refers to views from the unbound
    // layout.
    target.recyclerView = null;
    target.releaseText = null;
    target.releaseContentEdit = null;
    target.topicText = null;
    target.flowLayout = null;
    target.chooseFlow = null;
    target.releaseImgVideo = null;
    target.releaseContentNum = null;
    target.releasePhotoVideoRl = null;
    target.choose_video = null;

    // The anonymous listeners capture the final target parameter. Removing them stops these views
    // from calling into, or holding, the activity after unbind.
    releaseTextBinding.setOnClickListener(null);
    releaseTextBinding = null;
    topicTextBinding.setOnClickListener(null);
    topicTextBinding = null;
    releaseImgVideoBinding.setOnClickListener(null);
    releaseImgVideoBinding = null;
    chooseVideoBinding.setOnClickListener(null);
    chooseVideoBinding = null;
    releaseCancelBinding.setOnClickListener(null);
    releaseCancelBinding = null;
    choosePhotoBinding.setOnClickListener(null);
    choosePhotoBinding = null;
    chooseCancelBinding.setOnClickListener(null);
    chooseCancelBinding = null;
  }
}
