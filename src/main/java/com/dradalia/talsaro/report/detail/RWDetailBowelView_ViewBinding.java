/*
 * Connects RWDetailBowelView's three @BindView fields to views found under a source view. Clicks
 * on the add button are sent to the target's onClick through ButterKnife's
 * DebouncingOnClickListener, which suppresses rapid repeat clicks. unbind nulls those fields and
 * detaches the listener, and it may run only once.
 */
package com.dradalia.talsaro.report.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;

public class RWDetailBowelView_ViewBinding implements Unbinder {
  private RWDetailBowelView target;

  private View layoutAddStatShitView;

  /**
   * Uses the target itself as the source, so its layout must already be inflated as its
   * descendants.
   */
  public RWDetailBowelView_ViewBinding(RWDetailBowelView target) {
    this(target, target);
  }

  public RWDetailBowelView_ViewBinding(final RWDetailBowelView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_add_stat_shit, "field 'layoutAddStatShit' and method 'onClick'");
    target.layoutAddStatShit = Utils.castView(view, R.id.layout_add_stat_shit, "field 'layoutAddStatShit'", LinearLayout.class);
    // The add button is also kept here so that unbind can remove its listener after the target's
    // field is nulled.
    layoutAddStatShitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.layoutStatShitList = Utils.findRequiredViewAsType(source, R.id.layout_stat_shit_list, "field 'layoutStatShitList'", LinearLayout.class);
    target.imgStatShitShadow = Utils.findRequiredViewAsType(source, R.id.img_stat_shit_shadow, "field 'imgStatShitShadow'", ImageView.class);
  }

  @Override
  public void unbind() {
    RWDetailBowelView target = this.target;
    // target doubles as the bound flag: it is nulled first, so a second unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutAddStatShit = null;
    target.layoutStatShitList = null;
    target.imgStatShitShadow = null;

    layoutAddStatShitView.setOnClickListener(null);
    layoutAddStatShitView = null;
  }
}
