/*
 * ButterKnife binder for RWStatMealView. The constructor looks up four meal buttons under source,
 * gives each a debouncing listener that calls target.onClick, and stores them in
 * target.chkStatMealArray in the order 1–4, matching stat_meal_values_list. unbind may be called
 * once: it clears the target and the array, then removes each listener through the view fields
 * kept only for that purpose.
 */
package com.dradalia.talsaro.report.detail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.widget.button.TabButtonRectangle;

public class RWStatMealView_ViewBinding implements Unbinder {
  private RWStatMealView target;

  private View viewChkStatMealState1;

  private View viewChkStatMealState2;

  private View viewChkStatMealState3;

  private View viewChkStatMealState4;

  /**
   * Searches for the buttons under the target itself, for a view that inflated its own layout.
   */
  public RWStatMealView_ViewBinding(RWStatMealView target) {
    this(target, target);
  }

  public RWStatMealView_ViewBinding(final RWStatMealView target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the meal layout lacks this id, so a broken layout is caught
    // when binding happens.
    view = Utils.findRequiredView(source, R.id.chkStatMealState1, "method 'onClick'");
    viewChkStatMealState1 = view;
    // Clicks arriving before the debouncing listener re-enables itself on a later main-thread pass
    // are dropped, so onClick runs once per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.chkStatMealState2, "method 'onClick'");
    viewChkStatMealState2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.chkStatMealState3, "method 'onClick'");
    viewChkStatMealState3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The fourth button is bound like the first three; its clicks reach the same onClick, which
    // tells the buttons apart by the clicked view.
    view = Utils.findRequiredView(source, R.id.chkStatMealState4, "method 'onClick'");
    viewChkStatMealState4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The type-checked lookups never yield null, so the array always has four entries in id order
    // and replaces the four empty slots from the field initializer.
    target.chkStatMealArray = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.chkStatMealState1, "field 'chkStatMealArray'", TabButtonRectangle.class), Utils.findRequiredViewAsType(source, R.id.chkStatMealState2, "field 'chkStatMealArray'", TabButtonRectangle.class), Utils.findRequiredViewAsType(source, R.id.chkStatMealState3, "field 'chkStatMealArray'", TabButtonRectangle.class), Utils.findRequiredViewAsType(source, R.id.chkStatMealState4, "field 'chkStatMealArray'", TabButtonRectangle.class));
  }

  @Override
  public void unbind() {
    RWStatMealView target = this.target;
    // A repeated unbind throws before reaching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chkStatMealArray = null;

    // Dropping each listener stops clicks from reaching a released target.
    viewChkStatMealState1.setOnClickListener(null);
    viewChkStatMealState1 = null;
    viewChkStatMealState2.setOnClickListener(null);
    viewChkStatMealState2 = null;
    viewChkStatMealState3.setOnClickListener(null);
    viewChkStatMealState3 = null;
    viewChkStatMealState4.setOnClickListener(null);
    viewChkStatMealState4 = null;
  }
}
