/*
 * Binds the six view fields that RollbookFragment declares from an inflated root view and releases
 * them again. The constructor looks up each field by resource id under source and casts it to the
 * field's widget type. unbind clears all six fields and drops the target, so each binding can be
 * unbound once.
 */
package com.dradalia.talsaro.rollbook;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradalia.talsaro.widget.calendar.MonthView;

public class RollBookMainActivity$RollbookFragment_ViewBinding implements Unbinder {
    private RollBookMainActivity.RollbookFragment target;

    public RollBookMainActivity$RollbookFragment_ViewBinding(RollBookMainActivity.RollbookFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the quoted field when the id is
        // missing or has another type, so a layout change fails at bind time rather than later.
        target.viewMonthView = Utils.findRequiredViewAsType(source, 2131364506, "field 'viewMonthView'", MonthView.class);
        target.layoutCalendar = Utils.findRequiredViewAsType(source, 2131362943, "field 'layoutCalendar'", LinearLayout.class);
        target.lblDesc = Utils.findRequiredViewAsType(source, 2131363487, "field 'lblDesc'", TextView.class);
        target.layoutMonthViewWeek = Utils.findRequiredViewAsType(source, 2131363100, "field 'layoutMonthViewWeek'", LinearLayout.class);
        target.layoutGuide = Utils.findRequiredViewAsType(source, 2131363037, "field 'layoutGuide'", LinearLayout.class);
        target.txt_debug_month = Utils.findRequiredViewAsType(source, 2131364462, "field 'txt_debug_month'", TextView.class);
    }

    @Override
    public void unbind() {
        RollBookMainActivity.RollbookFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields, so a second unbind hits the check above instead of
        // silently nulling again.
        this.target = null;

        target.viewMonthView = null;
        target.layoutCalendar = null;
        target.lblDesc = null;
        target.layoutMonthViewWeek = null;
        target.layoutGuide = null;
        target.txt_debug_month = null;
    }
}
