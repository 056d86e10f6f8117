/*
 * Connects MyGradeActivity's fourteen view fields and its back button to a view tree, and
 * disconnects them again in unbind. The one-argument constructor searches the window's decor view,
 * which the activity fills by calling setContentView before it binds. Each field is looked up by
 * id and checked against its class. The back button gets a debouncing listener that forwards to
 * backClick, and its view is kept so unbind can detach that listener. After unbind every bound
 * field is null, and a second call throws.
 */
package com.jalvolin.myapplication.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolin.myapplication.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class MyGradeActivity_ViewBinding implements Unbinder {
  private MyGradeActivity target;

  /**
   * Held only so unbind can remove the back button's listener, since the activity has no field for
   * that view.
   */
  private View view7f0a0070;

  @UiThread
  public MyGradeActivity_ViewBinding(MyGradeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyGradeActivity_ViewBinding(final MyGradeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the requested class; the
    // quoted text names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title'", TextView.class);
    target.simpleDraweeView = Utils.findRequiredViewAsType(source, R.id.grade_simple, "field 'simpleDraweeView'", SimpleDraweeView.class);
    target.gradeSimpleBg = Utils.findRequiredViewAsType(source, R.id.grade_simple_bg, "field 'gradeSimpleBg'", ImageView.class);
    target.gradeText = Utils.findRequiredViewAsType(source, R.id.grade_text, "field 'gradeText'", TextView.class);
    target.gradeGapText = Utils.findRequiredViewAsType(source, R.id.grade_gap_text, "field 'gradeGapText'", TextView.class);
    target.gradeCurrentText = Utils.findRequiredViewAsType(source, R.id.grade_current_text, "field 'gradeCurrentText'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.grade_progress, "field 'progressBar'", ProgressBar.class);
    target.bannerLl = Utils.findRequiredViewAsType(source, R.id.banner_ll, "field 'bannerLl'", LinearLayout.class);
    target.calculationMethodText = Utils.findRequiredViewAsType(source, R.id.calculation_method_text, "field 'calculationMethodText'", TextView.class);
    target.levelUpgradeRule1 = Utils.findRequiredViewAsType(source, R.id.level_upgrade_rule1, "field 'levelUpgradeRule1'", TextView.class);
    target.levelUpgradeRule2 = Utils.findRequiredViewAsType(source, R.id.level_upgrade_rule2, "field 'levelUpgradeRule2'", TextView.class);
    target.levelUpgradeRule3 = Utils.findRequiredViewAsType(source, R.id.level_upgrade_rule3, "field 'levelUpgradeRule3'", TextView.class);
    target.levelUpgradeRule4 = Utils.findRequiredViewAsType(source, R.id.level_upgrade_rule4, "field 'levelUpgradeRule4'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.grade_privilege_recycle, "field 'recyclerView'", RecyclerView.class);
    // The back button has no field in the activity; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.back, "method 'backClick'");
    view7f0a0070 = view;
    // Clicks go through DebouncingOnClickListener, so quick repeated taps do not each call
    // backClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGradeActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the activity from holding on to its views after unbind.
    target.title = null;
    target.simpleDraweeView = null;
    target.gradeSimpleBg = null;
    target.gradeText = null;
    target.gradeGapText = null;
    target.gradeCurrentText = null;
    target.progressBar = null;
    target.bannerLl = null;
    target.calculationMethodText = null;
    target.levelUpgradeRule1 = null;
    target.levelUpgradeRule2 = null;
    target.levelUpgradeRule3 = null;
    target.levelUpgradeRule4 = null;
    target.recyclerView = null;

    // Removing the listener drops the button's reference to target before the field is cleared.
    view7f0a0070.setOnClickListener(null);
    view7f0a0070 = null;
  }
}
