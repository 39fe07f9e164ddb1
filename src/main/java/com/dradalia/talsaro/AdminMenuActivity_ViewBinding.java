/*
 * Wires AdminMenuActivity's four annotated view fields to views found by id under a root view, and
 * clears them on unbind.
 */
package com.dradalia.talsaro;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AdminMenuActivity_ViewBinding implements Unbinder {
  private AdminMenuActivity target;

  public AdminMenuActivity_ViewBinding(AdminMenuActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AdminMenuActivity_ViewBinding(AdminMenuActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the view is missing or has the wrong type.
    target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lblTitle, "field 'lblTitle'", TextView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", Button.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOK, "field 'btnOk'", Button.class);
    target.lblGuide = Utils.findRequiredViewAsType(source, R.id.lblGuide, "field 'lblGuide'", TextView.class);
  }

  @Override
  public void unbind() {
    AdminMenuActivity target = this.target;
    // A second unbind throws because the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lblTitle = null;
    target.btnBack = null;
    target.btnOk = null;
    target.lblGuide = null;
  }
}
