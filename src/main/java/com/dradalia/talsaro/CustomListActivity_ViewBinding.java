/*
 * Connects CustomListActivity's annotated fields to views from its layout: btnBack, lblTitle and
 * list1 are looked up in the given root view, and btnBack's clicks go through a debouncing
 * listener into the activity's onClick. unbind nulls those fields and detaches the listener, and a
 * second unbind throws.
 */
package com.dradalia.talsaro;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CustomListActivity_ViewBinding implements Unbinder {
  private CustomListActivity target;

  private View btnBackView;

  public CustomListActivity_ViewBinding(CustomListActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CustomListActivity_ViewBinding(final CustomListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", Button.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lblTitle, "field 'lblTitle'", TextView.class);
    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", ListView.class);
  }

  @Override
  public void unbind() {
    CustomListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.lblTitle = null;
    target.list1 = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
