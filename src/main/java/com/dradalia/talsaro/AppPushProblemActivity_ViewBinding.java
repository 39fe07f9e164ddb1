/*
 * Assigns AppPushProblemActivity's toolbar and lblDesc3 from its layout. When given only the
 * activity, it uses the window's decor view as the root, so it must run after setContentView.
 * unbind nulls both fields and throws IllegalStateException if called a second time; the screen's
 * other views are looked up by the activity itself.
 */
package com.dradalia.talsaro;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AppPushProblemActivity_ViewBinding implements Unbinder {
  private AppPushProblemActivity target;

  public AppPushProblemActivity_ViewBinding(AppPushProblemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppPushProblemActivity_ViewBinding(AppPushProblemActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lblDesc3 = Utils.findRequiredViewAsType(source, 2131363491, "field 'lblDesc3'", TextView.class);
  }

  @Override
  public void unbind() {
    AppPushProblemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.lblDesc3 = null;
  }
}
