/*
 * Binds a ZhuBoPhotoActivity to its layout. The constructor looks up the recycler view, the
 * refresh layout and the upload container under a root view and stores them in the activity's
 * fields. It also sends clicks on four views (back, text_right, ly_pz, bt_cancel_upload) to the
 * activity's single onViewClick method. unbind undoes all of this and may run only once per
 * binding.
 */
package com.jalvolin.myapplication.zhubo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolin.myapplication.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ZhuBoPhotoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private ZhuBoPhotoActivity target;

  /**
   * The click views are kept so that unbind can remove their listeners later.
   */
  private View view7f090069;

  private View view7f090266;

  private View view7f0902b6;

  private View view7f0903b0;

  @UiThread
  public ZhuBoPhotoActivity_ViewBinding(ZhuBoPhotoActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must be set
    // before this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhuBoPhotoActivity_ViewBinding(final ZhuBoPhotoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing under source or the view has another class; the quoted text
    // names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.photo_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.photo_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rlUpload = Utils.findRequiredViewAsType(source, R.id.rl_upload, "field 'rlUpload'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    view7f090069 = view;
    // The debouncing listener filters rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four views share onViewClick, so that method must tell them apart by the view it
        // receives, for example by its id.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_right, "method 'onViewClick'");
    view7f0903b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_pz, "method 'onViewClick'");
    view7f0902b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cancel_upload, "method 'onViewClick'");
    view7f090266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhuBoPhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second call fail at the check above instead of
    // dereferencing nulled views.
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.rlUpload = null;

    // Removing the listeners drops the anonymous classes' reference to the activity, so views that
    // outlive it do not keep it alive.
    view7f090069.setOnClickListener(null);
    view7f090069 = null;
    view7f0903b0.setOnClickListener(null);
    view7f0903b0 = null;
    view7f0902b6.setOnClickListener(null);
    view7f0902b6 = null;
    view7f090266.setOnClickListener(null);
    view7f090266 = null;
  }
}
