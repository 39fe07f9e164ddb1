/*
 * Binds the activity's three view fields: the constructors look up the back button, title label
 * and list in the given view (by default the window's decor view) and fail if one is missing or of
 * the wrong type, and unbind sets them to null.
 */
package com.dradalia.talsaro;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NewsListActivity_ViewBinding implements Unbinder {
  private NewsListActivity target;

  public NewsListActivity_ViewBinding(NewsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewsListActivity_ViewBinding(NewsListActivity target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", Button.class);
    target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lblTitle, "field 'lblTitle'", TextView.class);
    target.list1 = Utils.findRequiredViewAsType(source, R.id.listView, "field 'list1'", ListView.class);
  }

  @Override
  public void unbind() {
    NewsListActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.lblTitle = null;
    target.list1 = null;
  }
}
