/*
 * Fills AppLinkActivity's toolbar and list fields from its layout and sets both back to null in
 * unbind. When given only the activity, it takes the window's decor view as the root. A missing id
 * makes construction throw, and a second unbind throws IllegalStateException because target is
 * already null.
 */
package com.dradalia.talsaro;

import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;

public class AppLinkActivity_ViewBinding implements Unbinder {
  private AppLinkActivity target;

  public AppLinkActivity_ViewBinding(AppLinkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppLinkActivity_ViewBinding(AppLinkActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target._list = Utils.findRequiredViewAsType(source, 2131363919, "field '_list'", ListView.class);
  }

  @Override
  public void unbind() {
    AppLinkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target._list = null;
  }
}
