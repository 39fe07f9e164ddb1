/*
 * ButterKnife binder for RWStatBowelView, reached through ButterKnife.bind(this, v) in initView.
 * The two-argument constructor finds five buttons under source and sends each one's clicks to
 * target.onClick. It then fills target.chkStatusBowelArray in button 1–5 order, the index order
 * that updateChecks and getParameter rely on. unbind undoes this once: it drops the target, clears
 * the array and detaches every listener. Each button is also kept in its own field so unbind can
 * reach it again.
 */
package com.dradalia.talsaro.report.detail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.widget.button.TabButtonRectangle;

public class RWStatBowelView_ViewBinding implements Unbinder {
  private RWStatBowelView target;

  private View viewChkStatBowel1;

  private View viewChkStatBowel2;

  private View viewChkStatBowel3;

  private View viewChkStatBowel4;

  private View viewChkStatBowel5;

  /**
   * Covers the case where the view is its own root, so the buttons are searched for under the
   * target.
   */
  public RWStatBowelView_ViewBinding(RWStatBowelView target) {
    this(target, target);
  }

  public RWStatBowelView_ViewBinding(final RWStatBowelView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent from the inflated
    // layout, so a renamed id fails at bind time instead of later.
    view = Utils.findRequiredView(source, R.id.chkStatBowel1, "method 'onClick'");
    viewChkStatBowel1 = view;
    // DebouncingOnClickListener ignores clicks until it re-enables itself on a later main-thread
    // pass, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Each button gets its own listener instance, but every instance calls the same onClick with
    // the clicked view, which is how onClick tells the buttons apart.
    view = Utils.findRequiredView(source, R.id.chkStatBowel2, "method 'onClick'");
    viewChkStatBowel2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.chkStatBowel3, "method 'onClick'");
    viewChkStatBowel3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.chkStatBowel4, "method 'onClick'");
    viewChkStatBowel4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.chkStatBowel5, "method 'onClick'");
    viewChkStatBowel5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // findRequiredViewAsType also checks the type. None of its results can be null, so
    // arrayFilteringNull returns exactly five entries, replacing the five-null array from the
    // field initializer.
    target.chkStatusBowelArray = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.chkStatBowel1, "field 'chkStatusBowelArray'", TabButtonRectangle.class), Utils.findRequiredViewAsType(source, R.id.chkStatBowel2, "field 'chkStatusBowelArray'", TabButtonRectangle.class), Utils.findRequiredViewAsType(source, R.id.chkStatBowel3, "field 'chkStatusBowelArray'", TabButtonRectangle.class), Utils.findRequiredViewAsType(source, R.id.chkStatBowel4, "field 'chkStatusBowelArray'", TabButtonRectangle.class), Utils.findRequiredViewAsType(source, R.id.chkStatBowel5, "field 'chkStatusBowelArray'", TabButtonRectangle.class));
  }

  @Override
  public void unbind() {
    RWStatBowelView target = this.target;
    // A second unbind fails here, before it reaches the already-nulled fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chkStatusBowelArray = null;

    // Removing the listeners keeps clicks on buttons that outlive the binding from calling back
    // into the released target.
    viewChkStatBowel1.setOnClickListener(null);
    viewChkStatBowel1 = null;
    viewChkStatBowel2.setOnClickListener(null);
    viewChkStatBowel2 = null;
    viewChkStatBowel3.setOnClickListener(null);
    viewChkStatBowel3 = null;
    viewChkStatBowel4.setOnClickListener(null);
    viewChkStatBowel4 = null;
    viewChkStatBowel5.setOnClickListener(null);
    viewChkStatBowel5 = null;
  }
}
