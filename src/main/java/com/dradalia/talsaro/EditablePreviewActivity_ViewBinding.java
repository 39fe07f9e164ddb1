/*
 * Binds EditablePreviewActivity's toolbar, recycler view, popup layouts and confirm label into its
 * fields, with no click handlers. The constructors look views up under the window's decor view or
 * a given root, and Utils throws if one is missing or mistyped. unbind nulls every field and may
 * run only once.
 */
package com.dradalia.talsaro;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EditablePreviewActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and used to reject a second unbind call.
   */
  private EditablePreviewActivity target;

  public EditablePreviewActivity_ViewBinding(EditablePreviewActivity target) {
    // Requires the activity's content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public EditablePreviewActivity_ViewBinding(EditablePreviewActivity target, View source) {
    this.target = target;

    // The toolbar id comes from the nativead library's R class.
    target.toolbar = Utils.findRequiredViewAsType(source, com.adxcorp.library.nativead.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layoutPopup = Utils.findRequiredViewAsType(source, R.id.layoutPopup, "field 'layoutPopup'", LinearLayout.class);
    target.layoutPopupRoot = Utils.findRequiredViewAsType(source, R.id.layoutPopupRoot, "field 'layoutPopupRoot'", LinearLayout.class);
    target.lblConfirm = Utils.findRequiredViewAsType(source, R.id.lblConfirm, "field 'lblConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    EditablePreviewActivity target = this.target;
    // Throws when bindings were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.layoutPopup = null;
    target.layoutPopupRoot = null;
    target.lblConfirm = null;
  }
}
