/*
 * Binds the admin screen's views to the fields of an AdminActivity and routes clicks on twelve
 * layout containers to that activity's onClick. The constructor looks up every view under one root
 * view, stores each in the activity, and for each clickable layout also keeps the view here and
 * attaches a debouncing click listener. unbind reverses this: it clears the activity's fields and
 * then detaches each listener through the references held here. The constructor must run before
 * unbind, and unbind may run only once per instance.
 */
package com.dradalia.talsaro;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AdminActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind, so a null value means the bindings
   * were already released and a second unbind must be rejected.
   */
  private AdminActivity target;

  /**
   * Each viewLayout field holds its own reference to a clickable layout so that unbind can still
   * remove that layout's listener after the matching field on the activity has been set to null.
   */
  private View viewLayoutInvite;

  private View viewLayoutTeacher;

  private View viewLayoutBaby;

  private View viewLayoutClass;

  private View viewLayoutNursery;

  private View viewLayoutMenuSettings;

  private View viewLayoutActivitySettings;

  private View viewLayoutFeatureSettings;

  private View viewLayoutWorkTime;

  private View viewLayoutSettingPage;

  private View viewLayoutAdminAlarm;

  private View viewLayoutAutoAttd;

  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * activity's content view hierarchy.
   */
  public AdminActivity_ViewBinding(AdminActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target parameter is final because the anonymous listeners capture it; each one calls back
   * into this same activity instance.
   */
  public AdminActivity_ViewBinding(final AdminActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class, and the quoted description names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lblTeacherCount = Utils.findRequiredViewAsType(source, R.id.lblTeacherCount, "field 'lblTeacherCount'", TextView.class);
    target.lblBabyCount = Utils.findRequiredViewAsType(source, R.id.lblBabyCount, "field 'lblBabyCount'", TextView.class);
    target.lblTeacherWaitCount = Utils.findRequiredViewAsType(source, R.id.lblTeacherWaitCount, "field 'lblTeacherWaitCount'", TextView.class);
    target.lblBabyWaitCount = Utils.findRequiredViewAsType(source, R.id.lblBabyWaitCount, "field 'lblBabyWaitCount'", TextView.class);
    target.lblClassCount = Utils.findRequiredViewAsType(source, R.id.lblClassCount, "field 'lblClassCount'", TextView.class);
    target.lblBabyTitle = Utils.findRequiredViewAsType(source, R.id.lblBabyTitle, "field 'lblBabyTitle'", TextView.class);
    target.lblCenterMngTitle = Utils.findRequiredViewAsType(source, R.id.lblCenterMngTitle, "field 'lblCenterMngTitle'", TextView.class);
    target.lblAdminDefaultSetting = Utils.findRequiredViewAsType(source, R.id.lblAdminDefaultSetting, "field 'lblAdminDefaultSetting'", TextView.class);
    // The lookup and the cast are split because the plain View is needed twice: once for the cast
    // into the activity's LinearLayout field and once as the saved reference for unbind, while the
    // description also names onClick since the view carries a listener.
    view = Utils.findRequiredView(source, R.id.layoutInvite, "field 'layoutInvite' and method 'onClick'");
    target.layoutInvite = Utils.castView(view, R.id.layoutInvite, "field 'layoutInvite'", LinearLayout.class);
    viewLayoutInvite = view;
    // The debouncing listener ignores a further click that arrives before its re-enable step has
    // run on the main thread, so a rapid double tap produces a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every one of the twelve layouts calls the same onClick with the clicked view, so that
        // view is the only thing that tells the activity which layout was tapped.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutTeacher, "field 'layoutTeacher' and method 'onClick'");
    target.layoutTeacher = Utils.castView(view, R.id.layoutTeacher, "field 'layoutTeacher'", LinearLayout.class);
    viewLayoutTeacher = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutBaby, "field 'layoutBaby' and method 'onClick'");
    target.layoutBaby = Utils.castView(view, R.id.layoutBaby, "field 'layoutBaby'", LinearLayout.class);
    viewLayoutBaby = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutClass, "field 'layoutClass' and method 'onClick'");
    target.layoutClass = Utils.castView(view, R.id.layoutClass, "field 'layoutClass'", LinearLayout.class);
    viewLayoutClass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutNursery, "field 'layoutNursery' and method 'onClick'");
    target.layoutNursery = Utils.castView(view, R.id.layoutNursery, "field 'layoutNursery'", LinearLayout.class);
    viewLayoutNursery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutMenuSettings, "field 'layoutMenuSettings' and method 'onClick'");
    target.layoutMenuSettings = Utils.castView(view, R.id.layoutMenuSettings, "field 'layoutMenuSettings'", LinearLayout.class);
    viewLayoutMenuSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutActivitySettings, "field 'layoutActivitySettings' and method 'onClick'");
    target.layoutActivitySettings = Utils.castView(view, R.id.layoutActivitySettings, "field 'layoutActivitySettings'", LinearLayout.class);
    viewLayoutActivitySettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutFeatureSettings, "field 'layoutFeatureSettings' and method 'onClick'");
    target.layoutFeatureSettings = Utils.castView(view, R.id.layoutFeatureSettings, "field 'layoutFeatureSettings'", LinearLayout.class);
    viewLayoutFeatureSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutWorkTime, "field 'layoutWorkTime' and method 'onClick'");
    target.layoutWorkTime = Utils.castView(view, R.id.layoutWorkTime, "field 'layoutWorkTime'", LinearLayout.class);
    viewLayoutWorkTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutSettingPage, "field 'layoutSettingPage' and method 'onClick'");
    target.layoutSettingPage = Utils.castView(view, R.id.layoutSettingPage, "field 'layoutSettingPage'", LinearLayout.class);
    viewLayoutSettingPage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutAdminAlarm, "field 'layoutAdminAlarm' and method 'onClick'");
    target.layoutAdminAlarm = Utils.castView(view, R.id.layoutAdminAlarm, "field 'layoutAdminAlarm'", LinearLayout.class);
    viewLayoutAdminAlarm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutAutoAttd, "field 'layoutAutoAttd' and method 'onClick'");
    target.layoutAutoAttd = Utils.castView(view, R.id.layoutAutoAttd, "field 'layoutAutoAttd'", LinearLayout.class);
    viewLayoutAutoAttd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These labels are looked up after the listeners are attached; if any id is missing, the
    // exception leaves the earlier fields assigned and their listeners attached, with no saved
    // binding to undo them.
    target.lblActivitySettings = Utils.findRequiredViewAsType(source, R.id.lblActivitySettings, "field 'lblActivitySettings'", TextView.class);
    target.lblWorkTime = Utils.findRequiredViewAsType(source, R.id.lblWorkTime, "field 'lblWorkTime'", TextView.class);
    target.lblAdminAlarm = Utils.findRequiredViewAsType(source, R.id.lblAdminAlarm, "field 'lblAdminAlarm'", TextView.class);
    target.lblAutoAttd = Utils.findRequiredViewAsType(source, R.id.lblAutoAttd, "field 'lblAutoAttd'", TextView.class);
    target.lblCenterHomePage = Utils.findRequiredViewAsType(source, R.id.lblCenterHomePage, "field 'lblCenterHomePage'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading into a local before clearing this.target lets the rest of the method work on the
    // activity while the field already marks the binding as released.
    AdminActivity target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the activity's fields to null drops its references to the views, so the view
    // hierarchy is no longer reachable through those fields.
    target.toolbar = null;
    target.lblTeacherCount = null;
    target.lblBabyCount = null;
    target.lblTeacherWaitCount = null;
    target.lblBabyWaitCount = null;
    target.lblClassCount = null;
    target.lblBabyTitle = null;
    target.lblCenterMngTitle = null;
    target.lblAdminDefaultSetting = null;
    target.layoutInvite = null;
    target.layoutTeacher = null;
    target.layoutBaby = null;
    target.layoutClass = null;
    target.layoutNursery = null;
    target.layoutMenuSettings = null;
    target.layoutActivitySettings = null;
    target.layoutFeatureSettings = null;
    target.layoutWorkTime = null;
    target.layoutSettingPage = null;
    target.layoutAdminAlarm = null;
    target.layoutAutoAttd = null;
    target.lblActivitySettings = null;
    target.lblWorkTime = null;
    target.lblAdminAlarm = null;
    target.lblAutoAttd = null;
    target.lblCenterHomePage = null;

    // Each listener captures the activity, so removing it breaks the view's reference back to the
    // activity; the saved view is then cleared as well.
    viewLayoutInvite.setOnClickListener(null);
    viewLayoutInvite = null;
    viewLayoutTeacher.setOnClickListener(null);
    viewLayoutTeacher = null;
    viewLayoutBaby.setOnClickListener(null);
    viewLayoutBaby = null;
    viewLayoutClass.setOnClickListener(null);
    viewLayoutClass = null;
    viewLayoutNursery.setOnClickListener(null);
    viewLayoutNursery = null;
    viewLayoutMenuSettings.setOnClickListener(null);
    viewLayoutMenuSettings = null;
    viewLayoutActivitySettings.setOnClickListener(null);
    viewLayoutActivitySettings = null;
    viewLayoutFeatureSettings.setOnClickListener(null);
    viewLayoutFeatureSettings = null;
    viewLayoutWorkTime.setOnClickListener(null);
    viewLayoutWorkTime = null;
    viewLayoutSettingPage.setOnClickListener(null);
    viewLayoutSettingPage = null;
    viewLayoutAdminAlarm.setOnClickListener(null);
    viewLayoutAdminAlarm = null;
    viewLayoutAutoAttd.setOnClickListener(null);
    viewLayoutAutoAttd = null;
  }
}
