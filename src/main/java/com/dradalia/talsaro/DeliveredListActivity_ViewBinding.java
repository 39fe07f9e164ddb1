/*
 * Binds DeliveredListActivity's toolbar, two count labels, btnAlarmAll and listView to views in
 * its layout, routing btnAlarmAll's clicks to the activity's onClick through a debouncing
 * listener. unbind nulls the five fields, detaches that listener and throws on a second call.
 */
package com.dradalia.talsaro;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.adxcorp.library.nativead.R;

public class DeliveredListActivity_ViewBinding implements Unbinder {
  private DeliveredListActivity target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View btnAlarmAllView;

  public DeliveredListActivity_ViewBinding(DeliveredListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeliveredListActivity_ViewBinding(final DeliveredListActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Apart from toolbar, the ids are literal numbers rather than R fields, so each must equal the
    // id the layout defines or the lookup throws.
    target.lblDeliveredCount = Utils.findRequiredViewAsType(source, 2131363485, "field 'lblDeliveredCount'", TextView.class);
    target.lblDeliveredCount2 = Utils.findRequiredViewAsType(source, 2131363486, "field 'lblDeliveredCount2'", TextView.class);
    view = Utils.findRequiredView(source, 2131361996, "field 'btnAlarmAll' and method 'onClick'");
    // Cast to TextView, so the layout may use any TextView subclass here, a Button included.
    target.btnAlarmAll = Utils.castView(view, 2131361996, "field 'btnAlarmAll'", TextView.class);
    btnAlarmAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, 2131363919, "field 'listView'", ListView.class);
  }

  @Override
  public void unbind() {
    DeliveredListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.lblDeliveredCount = null;
    target.lblDeliveredCount2 = null;
    target.btnAlarmAll = null;
    target.listView = null;

    btnAlarmAllView.setOnClickListener(null);
    btnAlarmAllView = null;
  }
}
