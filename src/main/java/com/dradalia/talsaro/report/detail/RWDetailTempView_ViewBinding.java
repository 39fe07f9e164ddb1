/*
 * Binds the morning and afternoon temperature rows of an RWDetailTempView by id, failing if either
 * is missing or not an AddDeleteLayout. No click listeners are set here, because the view wires
 * its own clicks in listenTo. unbind nulls both fields, and a second call throws.
 */
package com.dradalia.talsaro.report.detail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.widget.button.AddDeleteLayout;

public class RWDetailTempView_ViewBinding implements Unbinder {
  private RWDetailTempView target;

  public RWDetailTempView_ViewBinding(RWDetailTempView target) {
    this(target, target);
  }

  public RWDetailTempView_ViewBinding(RWDetailTempView target, View source) {
    this.target = target;

    target.layoutStatTempPm = Utils.findRequiredViewAsType(source, R.id.layout_stat_temp_pm, "field 'layoutStatTempPm'", AddDeleteLayout.class);
    target.layoutStatTempAm = Utils.findRequiredViewAsType(source, R.id.layout_stat_temp_am, "field 'layoutStatTempAm'", AddDeleteLayout.class);
  }

  @Override
  public void unbind() {
    RWDetailTempView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutStatTempPm = null;
    target.layoutStatTempAm = null;
  }
}
