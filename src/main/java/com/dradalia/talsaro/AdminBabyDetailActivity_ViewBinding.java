/*
 * Binds a single ParallaxListView to an AdminBabyDetailActivity and clears that field again on
 * unbind, with no click listeners involved.
 */
package com.dradalia.talsaro;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradalia.talsaro.widget.parallax.ParallaxListView;

public class AdminBabyDetailActivity_ViewBinding implements Unbinder {
  private AdminBabyDetailActivity target;

  public AdminBabyDetailActivity_ViewBinding(AdminBabyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdminBabyDetailActivity_ViewBinding(AdminBabyDetailActivity target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ParallaxListView.class);
  }

  @Override
  public void unbind() {
    AdminBabyDetailActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
