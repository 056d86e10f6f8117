/*
 * Binds the annotated fields of AnchorWalletActivity to views in a layout and connects each
 * @OnClick method to its view's click. The constructor looks up every view and stores the
 * clickable ones in fields. Each clickable view gets a DebouncingOnClickListener that calls the
 * matching activity method. unbind later sets the activity's view fields to null and removes those
 * listeners, and it can run only once.
 */
package com.jalvolin.myapplication.wallet.anchor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolin.myapplication.R;

public class AnchorWalletActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null to detect a second call.
   */
  private AnchorWalletActivity target;

  /**
   * Click views are kept here so unbind can detach their listeners. Views bound only as fields
   * need no entry.
   */
  private View backView;
  private View anchorDiamondBtnView;
  private View anchorConsumeLlView;
  private View anchorAppendLlView;
  private View anchorRechargeLlView;
  private View pastBillRlView;
  private View settlementAccountView;

  @UiThread
  public AnchorWalletActivity_ViewBinding(AnchorWalletActivity target) {
    // Uses the window's decor view as the root of the search, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnchorWalletActivity_ViewBinding(final AnchorWalletActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type. The quoted
    // description names the field or method in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title'", TextView.class);
    // The back view is both a field and a click target. It is found once, cast for the field, and
    // kept in backView for unbind.
    View view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'setBack'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener ignores a click that arrives before clicks are re-enabled by a
    // task posted to the main thread, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setBack();
      }
    });
    target.anchorDiamondText = Utils.findRequiredViewAsType(source, R.id.anchor_diamond, "field 'anchorDiamondText'", TextView.class);
    target.anchorGoldText = Utils.findRequiredViewAsType(source, R.id.anchor_gold, "field 'anchorGoldText'", TextView.class);
    target.settlementCycleText = Utils.findRequiredViewAsType(source, R.id.settlement_cycle, "field 'settlementCycleText'", TextView.class);
    target.settlementCountdownText = Utils.findRequiredViewAsType(source, R.id.settlement_countdown, "field 'settlementCountdownText'", TextView.class);
    target.anchorConsumeText = Utils.findRequiredViewAsType(source, R.id.anchor_consume_text, "field 'anchorConsumeText'", TextView.class);
    target.anchorAppendText = Utils.findRequiredViewAsType(source, R.id.anchor_append_text, "field 'anchorAppendText'", TextView.class);
    target.anchorRechargeText = Utils.findRequiredViewAsType(source, R.id.anchor_recharge_text, "field 'anchorRechargeText'", TextView.class);
    target.unionText1 = Utils.findRequiredViewAsType(source, R.id.union_text1, "field 'unionText1'", TextView.class);
    target.unionText2 = Utils.findRequiredViewAsType(source, R.id.union_text2, "field 'unionText2'", TextView.class);
    target.unionText3 = Utils.findRequiredViewAsType(source, R.id.union_text3, "field 'unionText3'", TextView.class);
    target.unionText4 = Utils.findRequiredViewAsType(source, R.id.union_text4, "field 'unionText4'", TextView.class);
    target.union_rl = Utils.findRequiredViewAsType(source, R.id.union_rl, "field 'union_rl'", RelativeLayout.class);
    target.union_line_img = Utils.findRequiredViewAsType(source, R.id.union_line_img, "field 'union_line_img'", ImageView.class);
    target.contact_tv = Utils.findRequiredViewAsType(source, R.id.contact_tv, "field 'contact_tv'", TextView.class);
    // Views that only carry a click method are found without a type cast, since no field holds
    // them.
    view = Utils.findRequiredView(source, R.id.anchor_diamond_btn, "method 'setRechargeBtn'");
    anchorDiamondBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setRechargeBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.anchor_consume_ll, "method 'setConsumeClick'");
    anchorConsumeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setConsumeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.anchor_append_ll, "method 'setAppendClick'");
    anchorAppendLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setAppendClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.anchor_recharge_ll, "method 'setRechargeClick'");
    anchorRechargeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setRechargeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.past_bill_rl, "method 'setPastBillClick'");
    pastBillRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setPastBillClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.settlement_account, "method 'settlementAccountClick'");
    settlementAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.settlementAccountClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnchorWalletActivity target = this.target;
    // A second unbind fails here because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting these fields to null drops the activity's references to its views.
    target.title = null;
    target.back = null;
    target.anchorDiamondText = null;
    target.anchorGoldText = null;
    target.settlementCycleText = null;
    target.settlementCountdownText = null;
    target.anchorConsumeText = null;
    target.anchorAppendText = null;
    target.anchorRechargeText = null;
    target.unionText1 = null;
    target.unionText2 = null;
    target.unionText3 = null;
    target.unionText4 = null;
    target.union_rl = null;
    target.union_line_img = null;
    target.contact_tv = null;

    // Removing each listener drops that view's reference to the activity, which every click
    // handler above calls.
    backView.setOnClickListener(null);
    backView = null;
    anchorDiamondBtnView.setOnClickListener(null);
    anchorDiamondBtnView = null;
    anchorConsumeLlView.setOnClickListener(null);
    anchorConsumeLlView = null;
    anchorAppendLlView.setOnClickListener(null);
    anchorAppendLlView = null;
    anchorRechargeLlView.setOnClickListener(null);
    anchorRechargeLlView = null;
    pastBillRlView.setOnClickListener(null);
    pastBillRlView = null;
    settlementAccountView.setOnClickListener(null);
    settlementAccountView = null;
  }
}
