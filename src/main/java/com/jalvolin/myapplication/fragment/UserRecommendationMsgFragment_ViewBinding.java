/*
 * Assigns the list, refresh layout and empty-state image of a UserRecommendationMsgFragment layout
 * from the given root view, failing at once if any view is missing or has the wrong type. unbind
 * sets those three fields back to null and may run only once, because the second call finds target
 * already null.
 */
package com.jalvolin.myapplication.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvolin.myapplication.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserRecommendationMsgFragment_ViewBinding implements Unbinder {
  private UserRecommendationMsgFragment target;

  @UiThread
  public UserRecommendationMsgFragment_ViewBinding(UserRecommendationMsgFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserRecommendationMsgFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call throw instead of repeating the
    // cleanup.
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.no_data = null;
  }
}
