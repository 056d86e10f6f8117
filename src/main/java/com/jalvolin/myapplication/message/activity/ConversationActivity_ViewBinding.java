/*
 * Binds the views of a ConversationActivity layout to its fields and routes clicks on six views to
 * its handler methods, using ButterKnife helpers. The constructor looks up each view under the
 * given root and casts it to the field's type. It also keeps every clickable view in a private
 * field so that unbind can later detach its listener. unbind may run only once: it nulls the
 * activity's view fields and listeners and drops its own references, and a second call throws.
 */
package com.jalvolin.myapplication.message.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolin.myapplication.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ConversationActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views and clicks; unbind sets this to null, which is how a repeat
   * unbind is detected.
   */
  private ConversationActivity target;

  /**
   * Each of these six fields holds one clickable view so that unbind can remove its listener; this
   * one holds the back view.
   */
  private View view2131362212;

  private View view2131363645;

  private View view2131362529;

  private View view2131362520;

  private View view2131362415;

  private View view2131362949;

  @UiThread
  public ConversationActivity_ViewBinding(ConversationActivity target) {
    // Uses the window's decor view as the search root, so every bound id may sit anywhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConversationActivity_ViewBinding(final ConversationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, if the id is absent or the view has
    // another type, so a layout change that drops a view fails at bind time rather than later.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'backImg' and method 'back'");
    target.backImg = Utils.castView(view, R.id.back, "field 'backImg'", ImageView.class);
    view2131362212 = view;
    // DebouncingOnClickListener ignores a click that arrives too soon after another before calling
    // doClick, so a quick double tap calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.videoLayout = Utils.findRequiredViewAsType(source, R.id.video_layout, "field 'videoLayout'", RelativeLayout.class);
    target.videoPrice = Utils.findRequiredViewAsType(source, R.id.video_price, "field 'videoPrice'", TextView.class);
    target.giftImg = Utils.findRequiredViewAsType(source, R.id.gift, "field 'giftImg'", ImageView.class);
    target.avatarImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'avatarImg'", SimpleDraweeView.class);
    // The same view serves both the gift field and the showGiftList handler, so one lookup is cast
    // and also given the listener.
    view = Utils.findRequiredView(source, R.id.gift_conversation, "field 'gift' and method 'showGiftList'");
    target.gift = Utils.castView(view, R.id.gift_conversation, "field 'gift'", ImageButton.class);
    view2131363645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showGiftList();
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_chat_video, "field 'ic_chat_video' and method 'goVideo'");
    target.ic_chat_video = Utils.castView(view, R.id.ic_chat_video, "field 'ic_chat_video'", ImageButton.class);
    view2131362529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goVideo();
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_link, "field 'ic_link' and method 'onLinkClick'");
    target.ic_link = Utils.castView(view, R.id.ic_link, "field 'ic_link'", ImageButton.class);
    view2131362520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLinkClick();
      }
    });
    // The head and send-toggle views have no field on the activity; only their listeners are
    // bound, so unbind clears nothing on the target for them.
    view = Utils.findRequiredView(source, R.id.head, "method 'onHeadClick'");
    view2131362415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeadClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rc_send_toggle, "method 'onSendClick'");
    view2131362949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConversationActivity target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.backImg = null;
    target.videoLayout = null;
    target.videoPrice = null;
    target.giftImg = null;
    target.avatarImg = null;
    target.gift = null;
    target.ic_chat_video = null;
    target.ic_link = null;

    // Detaching each listener releases the anonymous class that captures the activity.
    view2131362212.setOnClickListener(null);
    view2131362212 = null;
    view2131363645.setOnClickListener(null);
    view2131363645 = null;
    view2131362529.setOnClickListener(null);
    view2131362529 = null;
    view2131362520.setOnClickListener(null);
    view2131362520 = null;
    view2131362415.setOnClickListener(null);
    view2131362415 = null;
    view2131362949.setOnClickListener(null);
    view2131362949 = null;
  }
}
