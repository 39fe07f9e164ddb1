/*
 * Binds listView from the activity's layout. The one-argument constructor searches under the
 * window's decor view, and findRequiredViewAsType fails when R.id.list_view is missing or of
 * another type. unbind clears the field again.
 */
package com.dradalia.talsaro;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradalia.talsaro.widget.parallax.ParallaxListView;

public class AdminInstructorDetailActivity_ViewBinding implements Unbinder {
  private AdminInstructorDetailActivity target;

  public AdminInstructorDetailActivity_ViewBinding(AdminInstructorDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdminInstructorDetailActivity_ViewBinding(AdminInstructorDetailActivity target,
      View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ParallaxListView.class);
  }

  @Override
  public void unbind() {
    AdminInstructorDetailActivity target = this.target;
    // A second unbind throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
