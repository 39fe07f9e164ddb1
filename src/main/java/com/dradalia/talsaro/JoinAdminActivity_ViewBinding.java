/*
 * Connects JoinAdminActivity's fields to its layout and sends clicks on four views to the
 * activity's onClick. The kindergarten, daily-care and academy layouts and the contact-us label
 * each get a debouncing click listener. The toolbar and the three description labels are only
 * looked up and assigned. unbind clears the eight fields and the four listeners and may be called
 * once.
 */
package com.dradalia.talsaro;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class JoinAdminActivity_ViewBinding implements Unbinder {
  private JoinAdminActivity target;

  /**
   * These four fields hold the clickable views so unbind can detach their listeners after the
   * activity's fields are nulled.
   */
  private View viewLayoutKindergarten;

  private View viewLayoutDailyCare;

  private View viewLayoutAcademy;

  private View viewLblContactUs;

  public JoinAdminActivity_ViewBinding(JoinAdminActivity target) {
    // Binds against the decor view, which requires the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public JoinAdminActivity_ViewBinding(final JoinAdminActivity target, View source) {
    this.target = target;

    View view;
    // The layout ids are snake_case while the fields are camelCase; the quoted text uses the field
    // name so an error on a missing or mistyped view points to the field.
    view = Utils.findRequiredView(source, R.id.layout_kindergarten, "field 'layoutKindergarten' and method 'onClick'");
    target.layoutKindergarten = Utils.castView(view, R.id.layout_kindergarten, "field 'layoutKindergarten'", LinearLayout.class);
    viewLayoutKindergarten = view;
    // Each listener forwards to the one onClick, so onClick must compare the received View against
    // the three layouts and the label to choose an action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_daily_care, "field 'layoutDailyCare' and method 'onClick'");
    target.layoutDailyCare = Utils.castView(view, R.id.layout_daily_care, "field 'layoutDailyCare'", LinearLayout.class);
    viewLayoutDailyCare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_academy, "field 'layoutAcademy' and method 'onClick'");
    target.layoutAcademy = Utils.castView(view, R.id.layout_academy, "field 'layoutAcademy'", LinearLayout.class);
    viewLayoutAcademy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The toolbar gets no listener here, so its clicks are handled elsewhere if at all.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.lblContactUs, "field 'lblContactUs' and method 'onClick'");
    target.lblContactUs = Utils.castView(view, R.id.lblContactUs, "field 'lblContactUs'", TextView.class);
    viewLblContactUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The three description labels are bound in a different order from their layouts; order does
    // not matter because each lookup is by its own id.
    target.lblDailycareDesc = Utils.findRequiredViewAsType(source, R.id.lblDailycareDesc, "field 'lblDailycareDesc'", TextView.class);
    target.lblKindergartenDesc = Utils.findRequiredViewAsType(source, R.id.lblKindergartenDesc, "field 'lblKindergartenDesc'", TextView.class);
    target.lblAcademyDesc = Utils.findRequiredViewAsType(source, R.id.lblAcademyDesc, "field 'lblAcademyDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    JoinAdminActivity target = this.target;
    // target is set to null on the first unbind, so a repeat call throws rather than nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutKindergarten = null;
    target.layoutDailyCare = null;
    target.layoutAcademy = null;
    target.toolbar = null;
    target.lblContactUs = null;
    target.lblDailycareDesc = null;
    target.lblKindergartenDesc = null;
    target.lblAcademyDesc = null;

    // Listeners are detached through the saved references because the activity's fields were
    // cleared just above.
    viewLayoutKindergarten.setOnClickListener(null);
    viewLayoutKindergarten = null;
    viewLayoutDailyCare.setOnClickListener(null);
    viewLayoutDailyCare = null;
    viewLayoutAcademy.setOnClickListener(null);
    viewLayoutAcademy = null;
    viewLblContactUs.setOnClickListener(null);
    viewLblContactUs = null;
  }
}
