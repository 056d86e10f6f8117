/*
 * Connects MyScoreActivity's annotated fields to the views of its layout and routes clicks on the
 * back view to backClick. The constructor looks up each view by id, casts it to the field's type
 * and assigns it to the activity. It also keeps the back view so its listener can be removed
 * later. unbind reverses this: it nulls every field, detaches the listener and clears the stored
 * target, so a second call throws.
 */
package com.jalvolin.myapplication.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolin.myapplication.R;
import com.github.mikephil.charting.charts.BarChart;
import com.hedgehog.ratingbar.RatingBar;

public class MyScoreActivity_ViewBinding implements Unbinder {
  private MyScoreActivity target;

  /**
   * Held only so unbind can remove the click listener it set.
   */
  private View view2131361904;

  @UiThread
  public MyScoreActivity_ViewBinding(MyScoreActivity target) {
    // Uses the window's decor view as the root for the id lookups, so the activity's content view
    // must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyScoreActivity_ViewBinding(final MyScoreActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception if the id is absent or the view has a different type;
    // the quoted text names the field in that message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title'", TextView.class);
    target.scoreText = Utils.findRequiredViewAsType(source, R.id.score_text, "field 'scoreText'", TextView.class);
    target.peopleNumText = Utils.findRequiredViewAsType(source, R.id.people_num_text, "field 'peopleNumText'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingBar'", RatingBar.class);
    target.fiveStarsText = Utils.findRequiredViewAsType(source, R.id.five_stars_text, "field 'fiveStarsText'", TextView.class);
    target.fiveStarsProgress = Utils.findRequiredViewAsType(source, R.id.five_stars_progress, "field 'fiveStarsProgress'", ProgressBar.class);
    target.fourStarsText = Utils.findRequiredViewAsType(source, R.id.four_stars_text, "field 'fourStarsText'", TextView.class);
    target.fourStarsProgress = Utils.findRequiredViewAsType(source, R.id.four_stars_progress, "field 'fourStarsProgress'", ProgressBar.class);
    target.threeStarsText = Utils.findRequiredViewAsType(source, R.id.three_stars_text, "field 'threeStarsText'", TextView.class);
    target.threeStarsProgress = Utils.findRequiredViewAsType(source, R.id.three_stars_progress, "field 'threeStarsProgress'", ProgressBar.class);
    target.twoStarsText = Utils.findRequiredViewAsType(source, R.id.two_stars_text, "field 'twoStarsText'", TextView.class);
    target.twoStarsProgress = Utils.findRequiredViewAsType(source, R.id.two_stars_progress, "field 'twoStarsProgress'", ProgressBar.class);
    target.oneStarsText = Utils.findRequiredViewAsType(source, R.id.one_stars_text, "field 'oneStarsText'", TextView.class);
    target.oneStarsProgress = Utils.findRequiredViewAsType(source, R.id.one_stars_progress, "field 'oneStarsProgress'", ProgressBar.class);
    target.mBarChart = Utils.findRequiredViewAsType(source, R.id.mBarChart, "field 'mBarChart'", BarChart.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'backClick'");
    view2131361904 = view;
    // The debouncing listener forwards the click to the activity's backClick.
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
    MyScoreActivity target = this.target;
    // A null target means unbind already ran, so a repeated call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.scoreText = null;
    target.peopleNumText = null;
    target.ratingBar = null;
    target.fiveStarsText = null;
    target.fiveStarsProgress = null;
    target.fourStarsText = null;
    target.fourStarsProgress = null;
    target.threeStarsText = null;
    target.threeStarsProgress = null;
    target.twoStarsText = null;
    target.twoStarsProgress = null;
    target.oneStarsText = null;
    target.oneStarsProgress = null;
    target.mBarChart = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view2131361904.setOnClickListener(null);
    view2131361904 = null;
  }
}
