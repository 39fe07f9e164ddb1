/*
 * Connects ActivityReportListActivity's fields to the views of its layout and sends taps on three
 * views to its onClick: the new-report button, the floating write button and the upload-failed
 * label. The other fields are plain bindings: the RecyclerView, the swipe-refresh layout, two
 * empty-state layouts, the toolbar and the upload-failed layout. The constructor looks up each
 * view by id, and Utils reports an error when a view is missing or has the wrong type. unbind
 * releases the fields and listeners and may run only once.
 */
package com.dradalia.talsaro.specialactivity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public class ActivityReportListActivity_ViewBinding implements Unbinder {
  private ActivityReportListActivity target;

  private View viewBtnWriteNewReport;

  private View viewFltWrite;

  private View viewLblUploadFailedList;

  /**
   * Uses the window's decor view as the root, so it must be called after the activity's layout is
   * set.
   */
  public ActivityReportListActivity_ViewBinding(ActivityReportListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivityReportListActivity_ViewBinding(final ActivityReportListActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnWriteNewReport, "field 'btnWriteNewReport' and method 'onClick'");
    target.btnWriteNewReport = Utils.castView(view, R.id.btnWriteNewReport, "field 'btnWriteNewReport'", Button.class);
    viewBtnWriteNewReport = view;
    // All three click listeners call the same onClick, so the activity must tell the views apart
    // itself. The debouncing wrapper filters rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'mSwipeRefresh'", CustomSwipeRefreshLayout.class);
    // These two empty-state layouts and layoutUploadFailedList are bound as plain Views with no
    // cast, because only their presence is needed.
    target.layoutActivityReportEmpty = Utils.findRequiredView(source, R.id.layoutActivityReportEmpty, "field 'layoutActivityReportEmpty'");
    target.layoutActivityReportEmpty_no_write = Utils.findRequiredView(source, R.id.layoutActivityReportEmpty_no_write, "field 'layoutActivityReportEmpty_no_write'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The floating button gets its own reference and listener like the other clickable views, so
    // unbind can detach it.
    view = Utils.findRequiredView(source, R.id.fltWrite, "field 'fltWrite' and method 'onClick'");
    target.fltWrite = Utils.castView(view, R.id.fltWrite, "field 'fltWrite'", FloatingActionButton.class);
    viewFltWrite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lblUploadFailedList, "field 'lblUploadFailedList' and method 'onClick'");
    target.lblUploadFailedList = Utils.castView(view, R.id.lblUploadFailedList, "field 'lblUploadFailedList'", TextView.class);
    viewLblUploadFailedList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layoutUploadFailedList = Utils.findRequiredView(source, R.id.layoutUploadFailedList, "field 'layoutUploadFailedList'");
  }

  @Override
  public void unbind() {
    ActivityReportListActivity target = this.target;
    // Clearing target first makes any second unbind call fail here, before the fields are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnWriteNewReport = null;
    target.listView = null;
    target.mSwipeRefresh = null;
    target.layoutActivityReportEmpty = null;
    target.layoutActivityReportEmpty_no_write = null;
    target.toolbar = null;
    target.fltWrite = null;
    target.lblUploadFailedList = null;
    target.layoutUploadFailedList = null;

    // The three kept view references exist only so their listeners can be removed here and the
    // views stop referring to the activity.
    viewBtnWriteNewReport.setOnClickListener(null);
    viewBtnWriteNewReport = null;
    viewFltWrite.setOnClickListener(null);
    viewFltWrite = null;
    viewLblUploadFailedList.setOnClickListener(null);
    viewLblUploadFailedList = null;
  }
}
