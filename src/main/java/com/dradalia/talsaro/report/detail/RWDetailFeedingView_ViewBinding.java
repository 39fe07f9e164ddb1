/*
 * Binds an RWDetailFeedingView to its child views and later releases them. The constructor finds
 * the add row, the list container and the shadow image by id under the source view. Each lookup
 * fails if the view is missing or has the wrong type. Clicks on the add row reach target.onClick
 * through a debouncing listener. unbind clears the target's fields and detaches that listener, and
 * a second call throws because the target is already null.
 */
package com.dradalia.talsaro.report.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;

public class RWDetailFeedingView_ViewBinding implements Unbinder {
  private RWDetailFeedingView target;

  private View addStatFeedingView;

  public RWDetailFeedingView_ViewBinding(RWDetailFeedingView target) {
    // The target is also the source, so every lookup searches inside the feeding view's own
    // hierarchy.
    this(target, target);
  }

  public RWDetailFeedingView_ViewBinding(final RWDetailFeedingView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_add_stat_feeding, "field 'layoutAddStatFeeding' and method 'onClick'");
    target.layoutAddStatFeeding = Utils.castView(view, R.id.layout_add_stat_feeding, "field 'layoutAddStatFeeding'", LinearLayout.class);
    // The add row is kept here so unbind can detach its listener after the target's field has been
    // nulled.
    addStatFeedingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layoutStatFeedingList = Utils.findRequiredViewAsType(source, R.id.layout_stat_feeding_list, "field 'layoutStatFeedingList'", LinearLayout.class);
    target.imgStatFeedingShadow = Utils.findRequiredViewAsType(source, R.id.img_stat_feeding_shadow, "field 'imgStatFeedingShadow'", ImageView.class);
  }

  @Override
  public void unbind() {
    RWDetailFeedingView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutAddStatFeeding = null;
    target.layoutStatFeedingList = null;
    target.imgStatFeedingShadow = null;

    addStatFeedingView.setOnClickListener(null);
    addStatFeedingView = null;
  }
}
