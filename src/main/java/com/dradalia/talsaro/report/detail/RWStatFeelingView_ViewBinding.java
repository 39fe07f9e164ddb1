/*
 * ButterKnife binder for RWStatFeelingView. It finds the three feeling buttons under source, wires
 * each one's clicks to target.onClick, and stores them in target.chkStatFeelingArray in the order
 * 1, 2, 3, matching stat_mood_values_list. unbind may run only once: it releases the target,
 * clears the array and removes each listener through the view fields kept for that purpose.
 */
package com.dradalia.talsaro.report.detail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.widget.button.TabButtonRectangle;

public class RWStatFeelingView_ViewBinding implements Unbinder {
  private RWStatFeelingView target;

  private View viewChkStatFeeling1;

  private View viewChkStatFeeling2;

  private View viewChkStatFeeling3;

  /**
   * Uses the target view itself as the root that the button ids are searched under.
   */
  public RWStatFeelingView_ViewBinding(RWStatFeelingView target) {
    this(target, target);
  }

  public RWStatFeelingView_ViewBinding(final RWStatFeelingView target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the layout lacks this id, naming the onClick method it was
    // needed for.
    view = Utils.findRequiredView(source, R.id.chkStatFeeling1, "method 'onClick'");
    viewChkStatFeeling1 = view;
    // The debouncing listener ignores clicks until it re-enables itself on a later main-thread
    // pass, so rapid taps produce one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.chkStatFeeling2, "method 'onClick'");
    viewChkStatFeeling2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.chkStatFeeling3, "method 'onClick'");
    viewChkStatFeeling3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The required lookups are never null, so the filtered array always has three entries in id
    // order and replaces the placeholder array.
    target.chkStatFeelingArray = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.chkStatFeeling1, "field 'chkStatFeelingArray'", TabButtonRectangle.class), Utils.findRequiredViewAsType(source, R.id.chkStatFeeling2, "field 'chkStatFeelingArray'", TabButtonRectangle.class), Utils.findRequiredViewAsType(source, R.id.chkStatFeeling3, "field 'chkStatFeelingArray'", TabButtonRectangle.class));
  }

  @Override
  public void unbind() {
    RWStatFeelingView target = this.target;
    // Repeated unbind calls fail fast instead of touching fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chkStatFeelingArray = null;

    // Detaching the listeners stops later clicks from reaching a view that has been unbound.
    viewChkStatFeeling1.setOnClickListener(null);
    viewChkStatFeeling1 = null;
    viewChkStatFeeling2.setOnClickListener(null);
    viewChkStatFeeling2 = null;
    viewChkStatFeeling3.setOnClickListener(null);
    viewChkStatFeeling3 = null;
  }
}
