/*
 * Abstract binding for the report layout that exposes its cancel-upload button, tip texts,
 * image/video area, two RecyclerViews and included title bar, together with the bound
 * ReportViewModel. The static inflate and bind overloads all resolve to R.layout.activity_report
 * and use the default component when none is passed. A concrete subclass fills the fields through
 * the protected constructor and implements setViewModel.
 */
package com.jalvolin.myapplication.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.anchorhome.report.viewmodel.ReportViewModel;

public abstract class ActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final Button btCancelUpload;

  @NonNull
  public final TextView picturesTips;

  @NonNull
  public final RelativeLayout reportImgVideo;

  @NonNull
  public final RecyclerView reportRecycler;

  @NonNull
  public final RecyclerView selectList;

  @NonNull
  public final TextView selectTips;

  @NonNull
  public final NewTitleBarBinding title;

  @Bindable
  protected ReportViewModel mViewModel;

  /**
   * Parameters come in alphabetical field order, and the subclass passes each view from its slot
   * in the bindings array.
   */
  protected ActivityReportBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btCancelUpload, TextView picturesTips,
      RelativeLayout reportImgVideo, RecyclerView reportRecycler, RecyclerView selectList,
      TextView selectTips, NewTitleBarBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancelUpload = btCancelUpload;
    this.picturesTips = picturesTips;
    this.reportImgVideo = reportImgVideo;
    this.reportRecycler = reportRecycler;
    this.selectList = selectList;
    this.selectTips = selectTips;
    this.title = title;
    // Registers the included title bar's binding with this binding as a contained child, after the
    // field is assigned.
    setContainedBinding(this.title);
  }

  /**
   * Implementations store the view model and schedule a rebind. Click handlers read the stored
   * value when a click happens.
   */
  public abstract void setViewModel(@Nullable ReportViewModel viewModel);

  @Nullable
  public ReportViewModel getViewModel() {
    // Null until setViewModel is called.
    return mViewModel;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then inflates under root and attaches only if attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The result is typed through DataBindingUtil using the activity_report layout id, so the
    // inflated layout must be that one.
    return DataBindingUtil.<ActivityReportBinding>inflate(inflater, R.layout.activity_report, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given and nothing is attached. The caller adds the returned root view where it
    // is needed.
    return DataBindingUtil.<ActivityReportBinding>inflate(inflater, R.layout.activity_report, null, false, bindingComponent);
  }

  public static ActivityReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityReportBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast requires that view is the root of an activity_report layout.
    return (ActivityReportBinding)bind(bindingComponent, view, R.layout.activity_report);
  }
}
