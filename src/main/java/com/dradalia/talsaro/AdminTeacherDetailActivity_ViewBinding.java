/*
 * Finds the ParallaxListView with id lv_admin_teacher in the activity's view tree and stores it in
 * listView, failing through Utils when it is missing or of another type. unbind clears it again.
 */
package com.dradalia.talsaro;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradalia.talsaro.widget.parallax.ParallaxListView;

public class AdminTeacherDetailActivity_ViewBinding implements Unbinder {
  private AdminTeacherDetailActivity target;

  public AdminTeacherDetailActivity_ViewBinding(AdminTeacherDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdminTeacherDetailActivity_ViewBinding(AdminTeacherDetailActivity target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.lv_admin_teacher, "field 'listView'", ParallaxListView.class);
  }

  @Override
  public void unbind() {
    AdminTeacherDetailActivity target = this.target;
    // A second unbind throws, because target is set to null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
