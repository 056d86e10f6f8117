/*
 * Holds observable toolbar state for data binding: title and right-hand text, visibility flags for
 * the back button and right text, and title and background colors. It also offers a back action
 * that finishes the activity passed in, if any.
 */
package com.jalvolin.myapplication.toolbar;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.Color;
import android.view.View;

public class TitleViewModel {

  public ObservableField<String> title = new ObservableField<String>();
  public ObservableField<String> rightText = new ObservableField<String>();
  public ObservableBoolean backVisible = new ObservableBoolean(true);
  public ObservableBoolean rightTextVisible = new ObservableBoolean(false);
  public ObservableInt titleColor = new ObservableInt(Color.parseColor("#333333"));
  public ObservableInt backgroundColor = new ObservableInt(Color.WHITE);

  /**
   * Stays null when the no-argument constructor is used, so onBackClick then does nothing.
   */
  private Activity mActivity = null;

  public View.OnClickListener onRightClickListener = null;

  public TitleViewModel() {

  }

  public TitleViewModel(Activity activity) {
    this.mActivity = activity;
  }

  public void onBackClick() {
    if (mActivity != null) mActivity.finish();
  }
}
