/*
 * Wires the three view fields of AlarmCenterAdFragment. The constructor looks up each required
 * view by id in source and assigns it to the target. unbind nulls those fields and drops the
 * target, so a second unbind throws IllegalStateException.
 */
package com.dradalia.talsaro.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.volley.customtoolbox.NetworkImageView;
import com.dradalia.talsaro.R;

public class AlarmCenterAdFragment_ViewBinding implements Unbinder {

  private AlarmCenterAdFragment target;

  public AlarmCenterAdFragment_ViewBinding(AlarmCenterAdFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the requested type.
    // The description string names the field in that error.
    target.imgView = Utils.findRequiredViewAsType(source, R.id.imgView, "field 'imgView'", NetworkImageView.class);
    target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lbl_title, "field 'lblTitle'", TextView.class);
    target.lblContent = Utils.findRequiredViewAsType(source, R.id.lblContent, "field 'lblContent'", TextView.class);
  }

  @Override
  public void unbind() {
    AlarmCenterAdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so any later unbind hits the check above.
    this.target = null;

    target.imgView = null;
    target.lblTitle = null;
    target.lblContent = null;
  }
}
