/*
 * Binds a ChooseInforActivity's views to its fields and wires two click handlers using
 * ButterKnife's helper calls. The constructor finds each required view in the given root and
 * assigns it to the target. For the save and back views it also keeps the view in a field, so
 * unbind can later detach that view's listener. Unbind may run only once: it clears the target
 * fields and both listeners, and a second call throws.
 */
package com.jalvolin.myapplication.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolin.myapplication.R;

public class ChooseInforActivity_ViewBinding implements Unbinder {
  private ChooseInforActivity target;

  private View view7f0a0624;

  private View view7f0a0070;

  @UiThread
  public ChooseInforActivity_ViewBinding(ChooseInforActivity target) {
    // With no root given, the activity's window decor view is used, so the layout must already be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseInforActivity_ViewBinding(final ChooseInforActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_right, "field 'save' and method 'setSaveClick'");
    target.save = Utils.castView(view, R.id.text_right, "field 'save'", TextView.class);
    // The raw view is kept separately because unbind nulls the target field but still needs this
    // view to remove its listener.
    view7f0a0624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSaveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'setBack'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f0a0070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBack();
      }
    });
    target.category = Utils.findRequiredViewAsType(source, R.id.category_textView, "field 'category'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.choose_infor_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseInforActivity target = this.target;
    // A null target marks an earlier unbind, so a second call fails here rather than touching
    // already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.save = null;
    target.back = null;
    target.category = null;
    target.recyclerView = null;

    view7f0a0624.setOnClickListener(null);
    view7f0a0624 = null;
    view7f0a0070.setOnClickListener(null);
    view7f0a0070 = null;
  }
}
