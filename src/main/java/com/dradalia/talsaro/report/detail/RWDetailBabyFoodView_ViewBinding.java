/*
 * Connects RWDetailBabyFoodView's three @BindView fields to views found under a source view.
 * Clicks on the add button are routed to the target's onClick through ButterKnife's
 * DebouncingOnClickListener, which suppresses rapid repeat clicks. unbind reverses this: it nulls
 * the fields, detaches the listener, and throws if it is called a second time.
 */
package com.dradalia.talsaro.report.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;

public class RWDetailBabyFoodView_ViewBinding implements Unbinder {
  private RWDetailBabyFoodView target;

  private View layoutAddStatBabyFoodView;

  /**
   * Uses the target itself as the source, so the bound views must already be inflated as its
   * descendants.
   */
  public RWDetailBabyFoodView_ViewBinding(RWDetailBabyFoodView target) {
    this(target, target);
  }

  public RWDetailBabyFoodView_ViewBinding(final RWDetailBabyFoodView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_add_stat_baby_food, "field 'layoutAddStatBabyFood' and method 'onClick'");
    target.layoutAddStatBabyFood = Utils.castView(view, R.id.layout_add_stat_baby_food, "field 'layoutAddStatBabyFood'", LinearLayout.class);
    // The add button is also kept here so that unbind can detach its listener after the target's
    // field has been cleared.
    layoutAddStatBabyFoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.layoutStatBabyFoodList = Utils.findRequiredViewAsType(source, R.id.layout_stat_baby_food_list, "field 'layoutStatBabyFoodList'", LinearLayout.class);
    target.imgStatBabyFoodShadow = Utils.findRequiredViewAsType(source, R.id.img_stat_baby_food_shadow, "field 'imgStatBabyFoodShadow'", ImageView.class);
  }

  @Override
  public void unbind() {
    RWDetailBabyFoodView target = this.target;
    // target doubles as the bound flag: it is nulled first, so a second unbind fails with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutAddStatBabyFood = null;
    target.layoutStatBabyFoodList = null;
    target.imgStatBabyFoodShadow = null;

    layoutAddStatBabyFoodView.setOnClickListener(null);
    layoutAddStatBabyFoodView = null;
  }
}
