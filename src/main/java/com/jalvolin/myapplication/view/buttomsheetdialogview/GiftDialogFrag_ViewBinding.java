/*
 * Looks up GiftDialogFrag's views by id in a root view and routes clicks on the recharge, send and
 * count views to the fragment's methods. Each required lookup fails with a message naming the
 * field when the id is missing or the view has the wrong type. unbind nulls the fragment's view
 * fields and removes the three click listeners, and a second call throws IllegalStateException.
 */
package com.jalvolin.myapplication.view.buttomsheetdialogview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolin.myapplication.R;

public class GiftDialogFrag_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can clear the fragment's fields; it is null after unbinding.
   */
  private GiftDialogFrag target;

  /**
   * These keep the clickable views so that unbind can remove their listeners.
   */
  private View rechargeView;
  private View giftBtnView;
  private View giftNumView;

  @UiThread
  public GiftDialogFrag_ViewBinding(final GiftDialogFrag target, View source) {
    this.target = target;

    View view;
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recharge, "field 'recharge' and method 'setRecharge'");
    target.recharge = Utils.castView(view, R.id.recharge, "field 'recharge'", TextView.class);
    rechargeView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // then calls setRecharge.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRecharge();
      }
    });
    view = Utils.findRequiredView(source, R.id.gift_btn, "field 'giftBtn' and method 'setGiftBtn'");
    target.giftBtn = Utils.castView(view, R.id.gift_btn, "field 'giftBtn'", Button.class);
    giftBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setGiftBtn();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.bottom_recyclerview, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.gift_num, "field 'giftNum' and method 'onGiftNumClick'");
    target.giftNum = Utils.castView(view, R.id.gift_num, "field 'giftNum'", TextView.class);
    giftNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGiftNumClick();
      }
    });
    target.send_gift_ll = Utils.findRequiredViewAsType(source, R.id.send_gift_ll, "field 'send_gift_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftDialogFrag target = this.target;
    // Nulling target first makes a second unbind fail here instead of touching views that have
    // already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.balance = null;
    target.recharge = null;
    target.giftBtn = null;
    target.recyclerView = null;
    target.giftNum = null;
    target.send_gift_ll = null;

    // Removing the listeners stops the views from holding references to the fragment after
    // unbinding.
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    giftBtnView.setOnClickListener(null);
    giftBtnView = null;
    giftNumView.setOnClickListener(null);
    giftNumView = null;
  }
}
