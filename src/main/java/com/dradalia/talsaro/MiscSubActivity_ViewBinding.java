/*
 * Fills MiscSubActivity's toolbar and listView fields by finding the views under a root view, and
 * clears both fields on unbind.
 */
package com.dradalia.talsaro;

import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MiscSubActivity_ViewBinding implements Unbinder {
  private MiscSubActivity target;

  public MiscSubActivity_ViewBinding(MiscSubActivity target) {
    // Uses the window's decor view as the root the views are searched in.
    this(target, target.getWindow().getDecorView());
  }

  public MiscSubActivity_ViewBinding(MiscSubActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the view is missing or has the wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.listView = Utils.findRequiredViewAsType(source, 2131363919, "field 'listView'", ListView.class);
  }

  @Override
  public void unbind() {
    MiscSubActivity target = this.target;
    // Clearing twice is an error, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.listView = null;
  }
}
