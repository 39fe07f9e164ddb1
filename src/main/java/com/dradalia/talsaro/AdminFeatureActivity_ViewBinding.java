/*
 * Binds AdminFeatureActivity's views by id and routes taps on its six clickable views to its
 * onClick. The constructor looks up each required view, casts it and assigns it to the activity's
 * public field. It keeps the clickable views in fields so that unbind can later remove their
 * listeners. unbind clears the activity's fields and those listeners, and can run only once.
 */
package com.dradalia.talsaro;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalia.talsaro.widget.button.ToggleMenuButton;

public class AdminFeatureActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private AdminFeatureActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View viewBtnLimitChar;

  private View viewBtnBack;

  private View viewToggleLoadEducationProgram;

  private View viewToggleSimpleReport;

  private View viewToggleLoadWeatherMark;

  private View viewToggleDownloadPhotoMovie;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set.
   */
  public AdminFeatureActivity_ViewBinding(AdminFeatureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdminFeatureActivity_ViewBinding(final AdminFeatureActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, naming the field and method in
    // its message.
    view = Utils.findRequiredView(source, R.id.btnLimitChar, "field 'btnLimitChar' and method 'onClick'");
    target.btnLimitChar = Utils.castView(view, R.id.btnLimitChar, "field 'btnLimitChar'", Button.class);
    viewBtnLimitChar = view;
    // The debounced listener drops further clicks until the first click's posted reset runs, then
    // passes the view to onClick, which tells views apart by identity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", Button.class);
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // These views get no listener here, so they are only assigned.
    target.btnAction = Utils.findRequiredViewAsType(source, R.id.btnAction, "field 'btnAction'", Button.class);
    target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lblTitle, "field 'lblTitle'", TextView.class);
    // Plain View fields need no cast.
    target.layoutLimitCharLength = Utils.findRequiredView(source, R.id.layoutLimitCharLength, "field 'layoutLimitCharLength'");
    target.layoutRightDesc = Utils.findRequiredView(source, R.id.layoutRightDesc, "field 'layoutRightDesc'");
    view = Utils.findRequiredView(source, R.id.toggleLoadEducationProgram, "field 'toggleLoadEducationProgram' and method 'onClick'");
    target.toggleLoadEducationProgram = Utils.castView(view, R.id.toggleLoadEducationProgram, "field 'toggleLoadEducationProgram'", ToggleMenuButton.class);
    viewToggleLoadEducationProgram = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.toggleSimpleReport, "field 'toggleSimpleReport' and method 'onClick'");
    target.toggleSimpleReport = Utils.castView(view, R.id.toggleSimpleReport, "field 'toggleSimpleReport'", ToggleMenuButton.class);
    viewToggleSimpleReport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.toggleLoadWeatherMark, "field 'toggleLoadWeatherMark' and method 'onClick'");
    target.toggleLoadWeatherMark = Utils.castView(view, R.id.toggleLoadWeatherMark, "field 'toggleLoadWeatherMark'", ToggleMenuButton.class);
    viewToggleLoadWeatherMark = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.toggleDownloadPhotoMovie, "field 'toggleDownloadPhotoMovie' and method 'onClick'");
    target.toggleDownloadPhotoMovie = Utils.castView(view, R.id.toggleDownloadPhotoMovie, "field 'toggleDownloadPhotoMovie'", ToggleMenuButton.class);
    viewToggleDownloadPhotoMovie = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.lblAdminDownloadDesc1 = Utils.findRequiredViewAsType(source, R.id.lblAdminDownloadDesc1, "field 'lblAdminDownloadDesc1'", TextView.class);
  }

  @Override
  public void unbind() {
    AdminFeatureActivity target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared so the activity holds no view references after unbinding.
    target.btnLimitChar = null;
    target.btnBack = null;
    target.btnAction = null;
    target.lblTitle = null;
    target.layoutLimitCharLength = null;
    target.layoutRightDesc = null;
    target.toggleLoadEducationProgram = null;
    target.toggleSimpleReport = null;
    target.toggleLoadWeatherMark = null;
    target.toggleDownloadPhotoMovie = null;
    target.lblAdminDownloadDesc1 = null;

    // Listeners are removed too, because they capture target and would keep calling it.
    viewBtnLimitChar.setOnClickListener(null);
    viewBtnLimitChar = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewToggleLoadEducationProgram.setOnClickListener(null);
    viewToggleLoadEducationProgram = null;
    viewToggleSimpleReport.setOnClickListener(null);
    viewToggleSimpleReport = null;
    viewToggleLoadWeatherMark.setOnClickListener(null);
    viewToggleLoadWeatherMark = null;
    viewToggleDownloadPhotoMovie.setOnClickListener(null);
    viewToggleDownloadPhotoMovie = null;
  }
}
