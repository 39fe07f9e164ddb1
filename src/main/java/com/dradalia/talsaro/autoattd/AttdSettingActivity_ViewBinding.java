/*
 * Connects the settings screen's layout views to fields on its activity and routes clicks to the
 * activity. The constructor looks up each view by id in the given root, assigns it to the matching
 * activity field, and puts a debouncing click listener on two buttons and seven row layouts. Every
 * one of these listeners calls the same target.onClick(v), so the activity must tell the sources
 * apart by the view's id. unbind() reverses all of this once: it clears the activity's fields,
 * then detaches the listeners through the view references kept here.
 */
package com.dradalia.talsaro.autoattd;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public class AttdSettingActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It stays non-null until unbind() runs, and unbind() uses it to detect a
   * second call.
   */
  private AttdSettingActivity target;

  /**
   * These per-view fields keep each clickable view so unbind() can still reach it after the
   * activity's own fields have been set to null.
   */
  private View btnBackView;

  private View btnActionView;

  private View layoutCenterAuthKeyView;

  private View layoutKidConnectionView;

  private View layoutAttdCompanyView;

  private View layoutManDeviceSerialView;

  private View layoutManIdTagView;

  private View layoutNotifyAbsenceView;

  private View layoutAttendanceNotificationView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set before this runs.
   */
  public AttdSettingActivity_ViewBinding(AttdSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id throws IllegalStateException with the quoted
   * description, and a view of the wrong class fails the cast, so the layout must contain all of
   * these ids.
   */
  public AttdSettingActivity_ViewBinding(final AttdSettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    btnBackView = view;
    // The debouncing listener drops rapid repeat clicks and forwards the rest to the activity's
    // shared onClick handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The view with id btn_next is bound to the field btnAction, so the field name and the id
    // differ here.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnAction' and method 'onClick'");
    target.btnAction = Utils.castView(view, R.id.btn_next, "field 'btnAction'", Button.class);
    btnActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These labels are looked up and cast but get no listener, so nothing here needs to be undone
    // for them in unbind().
    target.lblAuthKey = Utils.findRequiredViewAsType(source, R.id.lbl_auth_key, "field 'lblAuthKey'", TextView.class);
    target.lbl_connection = Utils.findRequiredViewAsType(source, R.id.lbl_connection, "field 'lbl_connection'", TextView.class);
    target.lblPartner = Utils.findRequiredViewAsType(source, R.id.lbl_partner, "field 'lblPartner'", TextView.class);
    target.lblReaderCount = Utils.findRequiredViewAsType(source, R.id.lbl_reader_count, "field 'lblReaderCount'", TextView.class);
    target.lblTagCount = Utils.findRequiredViewAsType(source, R.id.lbl_tag_count, "field 'lblTagCount'", TextView.class);
    target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lbl_title, "field 'lblTitle'", TextView.class);
    // The row layouts are assigned as plain View without a cast, so any widget type with this id
    // binds. Clicking the whole row triggers onClick.
    view = Utils.findRequiredView(source, R.id.layout_center_authentication_key, "field 'layoutCenterAuthenticationKey' and method 'onClick'");
    target.layoutCenterAuthenticationKey = view;
    layoutCenterAuthKeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_kid_connection_management, "field 'layoutKidConnectionManagement' and method 'onClick'");
    target.layoutKidConnectionManagement = view;
    layoutKidConnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_attd_company_setting, "field 'layoutAttdCompanySetting' and method 'onClick'");
    target.layoutAttdCompanySetting = view;
    layoutAttdCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_man_device_serial, "field 'layoutManDeviceSerial' and method 'onClick'");
    target.layoutManDeviceSerial = view;
    layoutManDeviceSerialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_man_id_tag, "field 'layoutManIdTag' and method 'onClick'");
    target.layoutManIdTag = view;
    layoutManIdTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_notify_absence_to_parent, "field 'layout_notify_absence_to_parent' and method 'onClick'");
    target.layout_notify_absence_to_parent = view;
    layoutNotifyAbsenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_attendance_notification_setting, "field 'layout_attendance_notification_setting' and method 'onClick'");
    target.layout_attendance_notification_setting = view;
    layoutAttendanceNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The swipe-refresh layout is only looked up and gets no listener, so no separate View
    // reference is kept for it.
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", CustomSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // A second unbind() finds target already null and throws, so callers must unbind exactly once.
    AttdSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so the activity no longer points into the destroyed view
    // tree.
    target.btnBack = null;
    target.btnAction = null;
    target.lblAuthKey = null;
    target.lbl_connection = null;
    target.lblPartner = null;
    target.lblReaderCount = null;
    target.lblTagCount = null;
    target.lblTitle = null;
    target.layoutCenterAuthenticationKey = null;
    target.layoutKidConnectionManagement = null;
    target.layoutAttdCompanySetting = null;
    target.layoutManDeviceSerial = null;
    target.layoutManIdTag = null;
    target.layout_notify_absence_to_parent = null;
    target.layout_attendance_notification_setting = null;
    target.mSwipeRefresh = null;

    // Removes each anonymous listener, since every one of them captures the activity. Then drops
    // the stored view so this binding holds nothing either.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnActionView.setOnClickListener(null);
    btnActionView = null;
    layoutCenterAuthKeyView.setOnClickListener(null);
    layoutCenterAuthKeyView = null;
    layoutKidConnectionView.setOnClickListener(null);
    layoutKidConnectionView = null;
    layoutAttdCompanyView.setOnClickListener(null);
    layoutAttdCompanyView = null;
    layoutManDeviceSerialView.setOnClickListener(null);
    layoutManDeviceSerialView = null;
    layoutManIdTagView.setOnClickListener(null);
    layoutManIdTagView = null;
    layoutNotifyAbsenceView.setOnClickListener(null);
    layoutNotifyAbsenceView = null;
    layoutAttendanceNotificationView.setOnClickListener(null);
    layoutAttendanceNotificationView = null;
  }
}
