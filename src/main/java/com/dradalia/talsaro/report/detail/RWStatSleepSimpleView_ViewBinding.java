/*
 * ButterKnife binding for RWStatSleepSimpleView. The constructor fills the two layout containers,
 * attaches a debounced click listener that calls target.onClick to each of the eight buttons, and
 * builds the parent and admin button arrays; unbind reverses all of it. The eight view fields
 * exist so that unbind can remove the listeners it added.
 */
package com.dradalia.talsaro.report.detail;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.widget.button.TabButtonRectangle;

public class RWStatSleepSimpleView_ViewBinding implements Unbinder {
    private RWStatSleepSimpleView target;

    /**
     * Each of these eight holds one clickable button so unbind can clear its listener after the
     * target is released.
     */
    private View viewBtnParentWell;
    private View viewBtnParentHardly;
    private View viewBtnParentLate;
    private View viewBtnSimpleNoSleep;
    private View viewBtnSimpleBelow1;
    private View viewBtnSimple1to1Pt5;
    private View viewBtnSimple1Pt5to2;
    private View viewBtnSimpleOver2;

    /**
     * Uses the target as its own source, so each id is looked up inside the target's own view
     * tree.
     */
    public RWStatSleepSimpleView_ViewBinding(RWStatSleepSimpleView target) {
        this(target, target);
    }

    /**
     * Every lookup throws IllegalStateException if the id is missing or has the wrong type, with
     * the quoted field or method description in the message, so an incomplete layout fails here
     * rather than later.
     */
    public RWStatSleepSimpleView_ViewBinding(final RWStatSleepSimpleView target, View source) {
        this.target = target;

        View view;
        // The view's applyStatus sets the visibility of these containers right after binding
        // returns, and its getParameter reads layoutSleepParent's visibility, so both must be
        // bound first.
        target.layoutSleepParent = Utils.findRequiredViewAsType(source, R.id.layoutSleepParent, "field 'layoutSleepParent'", LinearLayout.class);
        target.layoutSleepAdmin = Utils.findRequiredViewAsType(source, R.id.layoutSleepAdmin, "field 'layoutSleepAdmin'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btnParentWell, "method 'onClick'");
        viewBtnParentWell = view;
        // The debounced listener ignores a click that arrives before the previous one is released,
        // so one tap calls target.onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnParentHardly, "method 'onClick'");
        viewBtnParentHardly = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnParentLate, "method 'onClick'");
        viewBtnParentLate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The five admin buttons from here on call the same target.onClick as the parent buttons;
        // the view tells the sets apart by offering the clicked view to each array in turn.
        view = Utils.findRequiredView(source, R.id.btnSimpleNoSleep, "method 'onClick'");
        viewBtnSimpleNoSleep = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSimpleBelow1, "method 'onClick'");
        viewBtnSimpleBelow1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSimple1to1Pt5, "method 'onClick'");
        viewBtnSimple1to1Pt5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSimple1Pt5to2, "method 'onClick'");
        viewBtnSimple1Pt5to2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSimpleOver2, "method 'onClick'");
        viewBtnSimpleOver2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This order sets the indexes: btnParentWell 0, btnParentHardly 1, btnParentLate 2, lining
        // up with "sleep_well", "sleep_hardly" and "sleep_late".
        target.chkStatusSleepParentArray = Utils.arrayFilteringNull(Utils.<TabButtonRectangle>findRequiredViewAsType(source, R.id.btnParentWell, "field 'chkStatusSleepParentArray'", TabButtonRectangle.class), Utils.<TabButtonRectangle>findRequiredViewAsType(source, R.id.btnParentHardly, "field 'chkStatusSleepParentArray'", TabButtonRectangle.class), Utils.<TabButtonRectangle>findRequiredViewAsType(source, R.id.btnParentLate, "field 'chkStatusSleepParentArray'", TabButtonRectangle.class));
        // Likewise btnSimpleNoSleep 0 through btnSimpleOver2 4, lining up with "no_sleep" to
        // "over_2"; required lookups never return null, so arrayFilteringNull keeps all five.
        target.chkStatusSleepAdminArray = Utils.arrayFilteringNull(Utils.<TabButtonRectangle>findRequiredViewAsType(source, R.id.btnSimpleNoSleep, "field 'chkStatusSleepAdminArray'", TabButtonRectangle.class), Utils.<TabButtonRectangle>findRequiredViewAsType(source, R.id.btnSimpleBelow1, "field 'chkStatusSleepAdminArray'", TabButtonRectangle.class), Utils.<TabButtonRectangle>findRequiredViewAsType(source, R.id.btnSimple1to1Pt5, "field 'chkStatusSleepAdminArray'", TabButtonRectangle.class), Utils.<TabButtonRectangle>findRequiredViewAsType(source, R.id.btnSimple1Pt5to2, "field 'chkStatusSleepAdminArray'", TabButtonRectangle.class), Utils.<TabButtonRectangle>findRequiredViewAsType(source, R.id.btnSimpleOver2, "field 'chkStatusSleepAdminArray'", TabButtonRectangle.class));
    }

    public void unbind() {
        RWStatSleepSimpleView target = this.target;
        // A second unbind throws, because the first one nulls target before clearing anything.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the target's references to the views, so using the view's
        // arrays or layouts after unbind, before any new bind, would fail with a
        // NullPointerException.
        target.layoutSleepParent = null;
        target.layoutSleepAdmin = null;
        target.chkStatusSleepParentArray = null;
        target.chkStatusSleepAdminArray = null;

        // Listeners are removed in the order they were attached, and each field is nulled after
        // its listener so the binding holds no views afterwards.
        viewBtnParentWell.setOnClickListener(null);
        viewBtnParentWell = null;
        viewBtnParentHardly.setOnClickListener(null);
        viewBtnParentHardly = null;
        viewBtnParentLate.setOnClickListener(null);
        viewBtnParentLate = null;
        viewBtnSimpleNoSleep.setOnClickListener(null);
        viewBtnSimpleNoSleep = null;
        viewBtnSimpleBelow1.setOnClickListener(null);
        viewBtnSimpleBelow1 = null;
        viewBtnSimple1to1Pt5.setOnClickListener(null);
        viewBtnSimple1to1Pt5 = null;
        viewBtnSimple1Pt5to2.setOnClickListener(null);
        viewBtnSimple1Pt5to2 = null;
        viewBtnSimpleOver2.setOnClickListener(null);
        viewBtnSimpleOver2 = null;
    }
}
