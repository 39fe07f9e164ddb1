/*
 * Connects an AddDeleteLayout's four view fields to the views with matching ids under a source
 * view, and nulls them again on unbind. Each lookup is required, so a missing id or a view of the
 * wrong type throws during construction.
 */
package com.dradalia.talsaro.widget.button;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;

public class AddDeleteLayout_ViewBinding implements Unbinder {
  private AddDeleteLayout target;

  public AddDeleteLayout_ViewBinding(AddDeleteLayout target) {
    // With one argument the layout is also the source, so the lookup searches the layout's own
    // children.
    this(target, target);
  }

  public AddDeleteLayout_ViewBinding(AddDeleteLayout target, View source) {
    this.target = target;

    target.imgAdd = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'imgAdd'", ImageView.class);
    target.lblText = Utils.findRequiredViewAsType(source, R.id.lbl_text, "field 'lblText'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddDeleteLayout target = this.target;
    // this.target is nulled before the fields are cleared, so a second unbind call reaches this
    // check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAdd = null;
    target.lblText = null;
    target.divider = null;
    target.imgDelete = null;
  }
}
