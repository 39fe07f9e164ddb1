/*
 * ButterKnife binding for RWStatSwimView. It attaches a debounced click listener that calls
 * target.onClick to each of btnPool1, btnPool2 and btnPool3, then stores the three as
 * target.chkStatusPoolArray; unbind removes the listeners and the array. The three view fields are
 * kept so that unbind can detach them.
 */
package com.dradalia.talsaro.report.detail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.widget.button.TabButtonRectangle;

public class RWStatSwimView_ViewBinding implements Unbinder {
    private RWStatSwimView target;

    private View viewBtnPool1;
    private View viewBtnPool2;
    private View viewBtnPool3;

    /**
     * The target serves as its own source, so ids are searched in its own view tree.
     */
    public RWStatSwimView_ViewBinding(RWStatSwimView target) {
        this(target, target);
    }

    public RWStatSwimView_ViewBinding(final RWStatSwimView target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException if btnPool1 is absent, so a wrong layout
        // fails at bind time.
        view = Utils.findRequiredView(source, R.id.btnPool1, "method 'onClick'");
        viewBtnPool1 = view;
        // The debouncing listener lets only one of several rapid clicks through to target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnPool2, "method 'onClick'");
        viewBtnPool2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnPool3, "method 'onClick'");
        viewBtnPool3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // btnPool1, btnPool2 and btnPool3 become indexes 0, 1 and 2, which the view maps to pool
        // values 1, 2 and 3; required lookups never yield null, so the array keeps three entries.
        target.chkStatusPoolArray = Utils.arrayFilteringNull(Utils.<TabButtonRectangle>findRequiredViewAsType(source, R.id.btnPool1, "field 'chkStatusPoolArray'", TabButtonRectangle.class), Utils.<TabButtonRectangle>findRequiredViewAsType(source, R.id.btnPool2, "field 'chkStatusPoolArray'", TabButtonRectangle.class), Utils.<TabButtonRectangle>findRequiredViewAsType(source, R.id.btnPool3, "field 'chkStatusPoolArray'", TabButtonRectangle.class));
    }

    public void unbind() {
        RWStatSwimView target = this.target;
        // Calling unbind a second time throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chkStatusPoolArray = null;

        viewBtnPool1.setOnClickListener(null);
        viewBtnPool1 = null;
        viewBtnPool2.setOnClickListener(null);
        viewBtnPool2 = null;
        viewBtnPool3.setOnClickListener(null);
        viewBtnPool3 = null;
    }
}
