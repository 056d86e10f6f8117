/*
 * Connects ChooseTagsActivity's annotated fields to views found in a root view and routes clicks
 * on the back view and on the confirm text to setBack and setTagsBtn. Those two clickable views
 * are kept in fields so unbind can remove their listeners. Unbind also nulls every bound field and
 * may be called only once.
 */
package com.jalvolin.myapplication.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.view.flowlayout.FlowLayout;

public class ChooseTagsActivity_ViewBinding implements Unbinder {
  private ChooseTagsActivity target;

  private View view7f0a0070;

  private View view7f0a011e;

  @UiThread
  public ChooseTagsActivity_ViewBinding(ChooseTagsActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run;
    // ChooseTagsActivity calls ButterKnife.bind right after it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseTagsActivity_ViewBinding(final ChooseTagsActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'setBack'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f0a0070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBack();
      }
    });
    // Binding fails if the id is missing from the layout or the view is not a FlowLayout, so the
    // layout and the field type must match.
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowLayout'", FlowLayout.class);
    view = Utils.findRequiredView(source, R.id.choose_tags_text, "field 'tagsTV' and method 'setTagsBtn'");
    target.tagsTV = Utils.castView(view, R.id.choose_tags_text, "field 'tagsTV'", TextView.class);
    view7f0a011e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTagsBtn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseTagsActivity target = this.target;
    // Clearing target first makes a repeated unbind throw here instead of calling
    // setOnClickListener on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.flowLayout = null;
    target.tagsTV = null;

    view7f0a0070.setOnClickListener(null);
    view7f0a0070 = null;
    view7f0a011e.setOnClickListener(null);
    view7f0a011e = null;
  }
}
