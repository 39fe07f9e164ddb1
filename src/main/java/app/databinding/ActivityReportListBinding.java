/*
 * Declares the data-binding class for the activity report list layout, exposing a swipe-refresh
 * wrapper around a RecyclerView, a write button and a floating write button, two empty-state
 * layouts, and nested toolbar and upload-failure bindings. It declares no view-model variable. The
 * inflate and bind overloads all go through ViewDataBinding with the activity_activity_report_list
 * layout id. The overloads without a component fetch the default component, discard it and pass
 * null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public abstract class ActivityReportListBinding extends ViewDataBinding {
  /**
   * The field keeps the capitalized name SwipeRefresh exactly as generated from the layout id.
   */
  public final CustomSwipeRefreshLayout SwipeRefresh;

  public final Button btnWriteNewReport;

  public final FloatingActionButton fltWrite;

  public final IncludedToolbarBinding includedToolbar;

  /**
   * There are two separate empty-state containers, this one and layoutActivityReportEmptyNoWrite,
   * and the calling screen decides which one to show.
   */
  public final LinearLayout layoutActivityReportEmpty;

  public final LinearLayout layoutActivityReportEmptyNoWrite;

  /**
   * This is a nested binding of an included layout, so its views are reached through it rather
   * than directly.
   */
  public final UploadFailedPopupBinding layoutUploadFailedList;

  public final RecyclerView listView;

  /**
   * The first three arguments go to ViewDataBinding and the rest are stored in the matching public
   * fields.
   */
  protected ActivityReportListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomSwipeRefreshLayout SwipeRefresh, Button btnWriteNewReport,
      FloatingActionButton fltWrite, IncludedToolbarBinding includedToolbar,
      LinearLayout layoutActivityReportEmpty, LinearLayout layoutActivityReportEmptyNoWrite,
      UploadFailedPopupBinding layoutUploadFailedList, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SwipeRefresh = SwipeRefresh;
    this.btnWriteNewReport = btnWriteNewReport;
    this.fltWrite = fltWrite;
    this.includedToolbar = includedToolbar;
    this.layoutActivityReportEmpty = layoutActivityReportEmpty;
    this.layoutActivityReportEmptyNoWrite = layoutActivityReportEmptyNoWrite;
    this.layoutUploadFailedList = layoutUploadFailedList;
    this.listView = listView;
  }

  public static ActivityReportListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityReportListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root and attachToRoot decide where the new layout is placed, and the component argument is
    // forwarded unchanged.
    return ViewDataBinding.<ActivityReportListBinding>inflateInternal(inflater, LayoutIds.activity_activity_report_list, root, attachToRoot, component);
  }

  public static ActivityReportListBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityReportListBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent, so the caller attaches the returned root.
    return ViewDataBinding.<ActivityReportListBinding>inflateInternal(inflater, LayoutIds.activity_activity_report_list, null, false, component);
  }

  public static ActivityReportListBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityReportListBinding bind(View view,
      Object component) {
    // The cast fails if the view belongs to a layout bound by another class.
    return (ActivityReportListBinding)ViewDataBinding.bind(component, view, LayoutIds.activity_activity_report_list);
  }
}
