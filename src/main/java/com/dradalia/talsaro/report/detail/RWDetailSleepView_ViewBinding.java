/*
 * Binds an RWDetailSleepView to its child views and later releases them. The constructor finds the
 * add row, the list container and the shadow image by id, and each lookup fails on a missing view
 * or wrong type. Clicks on the add row reach target.onClick through a debouncing listener, and
 * that is the only click path this binding sets. unbind clears the fields and listener, and a
 * second call throws.
 */
package com.dradalia.talsaro.report.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;

public class RWDetailSleepView_ViewBinding implements Unbinder {
  private RWDetailSleepView target;

  private View addStatSleepView;

  public RWDetailSleepView_ViewBinding(RWDetailSleepView target) {
    // The view binds to itself, so lookups search its own inflated layout.
    this(target, target);
  }

  public RWDetailSleepView_ViewBinding(final RWDetailSleepView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_add_stat_sleep, "field 'layoutAddStatSleep' and method 'onClick'");
    target.layoutAddStatSleep = Utils.castView(view, R.id.layout_add_stat_sleep, "field 'layoutAddStatSleep'", LinearLayout.class);
    // The add row is kept so unbind can still reach it to remove the listener.
    addStatSleepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layoutStatSleepList = Utils.findRequiredViewAsType(source, R.id.layout_stat_sleep_list, "field 'layoutStatSleepList'", LinearLayout.class);
    target.imgStatSleepShadow = Utils.findRequiredViewAsType(source, R.id.img_stat_sleep_shadow, "field 'imgStatSleepShadow'", ImageView.class);
  }

  @Override
  public void unbind() {
    RWDetailSleepView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutAddStatSleep = null;
    target.layoutStatSleepList = null;
    target.imgStatSleepShadow = null;

    addStatSleepView.setOnClickListener(null);
    addStatSleepView = null;
  }
}
