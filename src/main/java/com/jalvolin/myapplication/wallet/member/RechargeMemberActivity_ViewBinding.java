/*
 * Connects RechargeMemberActivity's view fields and back-button click to the views in its layout,
 * and disconnects them again. The constructor looks up each required view by id and assigns it to
 * the matching field, then attaches a click listener to the back view that calls setBack. unbind
 * clears every field and detaches that listener; calling it a second time throws
 * IllegalStateException.
 */
package com.jalvolin.myapplication.wallet.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.view.viewpager.SViewPager;
import com.facebook.drawee.view.SimpleDraweeView;

public class RechargeMemberActivity_ViewBinding implements Unbinder {
  private RechargeMemberActivity target;

  private View view2131361904;

  @UiThread
  public RechargeMemberActivity_ViewBinding(RechargeMemberActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeMemberActivity_ViewBinding(final RechargeMemberActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has the wrong type; the quoted field
    // name goes into that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.recharge_tab, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.recharge_viewpager, "field 'viewPager'", SViewPager.class);
    target.simpleDraweeView = Utils.findRequiredViewAsType(source, R.id.avatar_simple, "field 'simpleDraweeView'", SimpleDraweeView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'nameText'", TextView.class);
    target.memberText = Utils.findRequiredViewAsType(source, R.id.member_text, "field 'memberText'", TextView.class);
    target.vipImg = Utils.findRequiredViewAsType(source, R.id.vip_img, "field 'vipImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'setBack'");
    // Kept so unbind can remove the listener it attaches.
    view2131361904 = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so
    // setBack is not triggered twice by one rapid double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.simpleDraweeView = null;
    target.nameText = null;
    target.memberText = null;
    target.vipImg = null;

    view2131361904.setOnClickListener(null);
    view2131361904 = null;
  }
}
