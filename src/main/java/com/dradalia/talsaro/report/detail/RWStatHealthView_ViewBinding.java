/*
 * ButterKnife binder for RWStatHealthView. The constructor finds three health buttons under
 * source, routes each one's clicks to target.onClick, and fills target.chkStatHealthArray in the
 * order 1, 2, 3, matching stat_health_values_list. unbind is allowed once: it forgets the target,
 * nulls the array and strips the listeners through the stored view fields.
 */
package com.dradalia.talsaro.report.detail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.widget.button.TabButtonRectangle;

public class RWStatHealthView_ViewBinding implements Unbinder {
  private RWStatHealthView target;

  private View viewChkStatHealthCheck1;

  private View viewChkStatHealthCheck2;

  private View viewChkStatHealthCheck3;

  /**
   * Treats the view as its own root when looking up the button ids.
   */
  public RWStatHealthView_ViewBinding(RWStatHealthView target) {
    this(target, target);
  }

  public RWStatHealthView_ViewBinding(final RWStatHealthView target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException at bind time instead of leaving a null view
    // behind.
    view = Utils.findRequiredView(source, R.id.chkStatHealthCheck1, "method 'onClick'");
    viewChkStatHealthCheck1 = view;
    // The debouncing listener drops clicks that come before it re-enables itself on a later
    // main-thread pass, so a double tap yields a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.chkStatHealthCheck2, "method 'onClick'");
    viewChkStatHealthCheck2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.chkStatHealthCheck3, "method 'onClick'");
    viewChkStatHealthCheck3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // No required lookup returns null, so the filtered array always holds three buttons in id
    // order and takes the place of the initializer's empty slots.
    target.chkStatHealthArray = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.chkStatHealthCheck1, "field 'chkStatHealthArray'", TabButtonRectangle.class), Utils.findRequiredViewAsType(source, R.id.chkStatHealthCheck2, "field 'chkStatHealthArray'", TabButtonRectangle.class), Utils.findRequiredViewAsType(source, R.id.chkStatHealthCheck3, "field 'chkStatHealthArray'", TabButtonRectangle.class));
  }

  @Override
  public void unbind() {
    RWStatHealthView target = this.target;
    // Calling unbind twice throws here before any nulled field is used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chkStatHealthArray = null;

    // Listeners are removed so that buttons still on screen no longer call the unbound target.
    viewChkStatHealthCheck1.setOnClickListener(null);
    viewChkStatHealthCheck1 = null;
    viewChkStatHealthCheck2.setOnClickListener(null);
    viewChkStatHealthCheck2 = null;
    viewChkStatHealthCheck3.setOnClickListener(null);
    viewChkStatHealthCheck3 = null;
  }
}
