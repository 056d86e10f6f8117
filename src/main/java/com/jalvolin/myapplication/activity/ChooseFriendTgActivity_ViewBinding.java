/*
 * Connects ChooseFriendTgActivity to its layout. Each required view is looked up from the source
 * view and stored in the matching activity field, and click listeners are attached that call
 * setBoy, setGirl and setNextBtn. unbind reverses this by clearing the fields and listeners, and
 * it may be called only once.
 */
package com.jalvolin.myapplication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.view.flowlayout.FlowLayout;

public class ChooseFriendTgActivity_ViewBinding implements Unbinder {
  private ChooseFriendTgActivity target;

  /**
   * Kept so unbind can detach this view's listener; the same holds for the two fields below.
   */
  private View view2131362056;

  private View view2131362066;

  private View view2131362076;

  @UiThread
  public ChooseFriendTgActivity_ViewBinding(ChooseFriendTgActivity target) {
    // When no source is given, lookups search the whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseFriendTgActivity_ViewBinding(final ChooseFriendTgActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time if the layout lacks this id, instead of leaving the
    // field null.
    view = Utils.findRequiredView(source, R.id.choose_boy_ll, "field 'chooseBoyLl' and method 'setBoy'");
    target.chooseBoyLl = Utils.castView(view, R.id.choose_boy_ll, "field 'chooseBoyLl'", LinearLayout.class);
    view2131362056 = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so a quick double tap runs setBoy once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBoy();
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_girl_ll, "field 'chooseGirlLl' and method 'setGirl'");
    target.chooseGirlLl = Utils.castView(view, R.id.choose_girl_ll, "field 'chooseGirlLl'", LinearLayout.class);
    view2131362066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setGirl();
      }
    });
    // These views only need a field and no listener, so lookup and cast happen in one call.
    target.chooseBoy = Utils.findRequiredViewAsType(source, R.id.choose_boy_text, "field 'chooseBoy'", TextView.class);
    target.chooseGirl = Utils.findRequiredViewAsType(source, R.id.choose_girl_text, "field 'chooseGirl'", TextView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.choose_flow, "field 'flowLayout'", FlowLayout.class);
    view = Utils.findRequiredView(source, R.id.choose_tag_next_btn, "field 'nextBtn' and method 'setNextBtn'");
    target.nextBtn = Utils.castView(view, R.id.choose_tag_next_btn, "field 'nextBtn'", Button.class);
    view2131362076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setNextBtn();
      }
    });
    target.tadLl = Utils.findRequiredViewAsType(source, R.id.tag_ll, "field 'tadLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseFriendTgActivity target = this.target;
    // target is nulled before anything else, so a second unbind throws here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chooseBoyLl = null;
    target.chooseGirlLl = null;
    target.chooseBoy = null;
    target.chooseGirl = null;
    target.flowLayout = null;
    target.nextBtn = null;
    target.tadLl = null;

    // Detaching the listeners releases the inner classes that hold the activity.
    view2131362056.setOnClickListener(null);
    view2131362056 = null;
    view2131362066.setOnClickListener(null);
    view2131362066 = null;
    view2131362076.setOnClickListener(null);
    view2131362076 = null;
  }
}
