/*
 * Connects three temperature tab buttons under a source view to an RWStatTempView. Each button's
 * clicks go to the target's onClick, and the same buttons are gathered, in normal, slight, high
 * order, into the target's chkStatTempArray. unbind undoes this once and throws on any later call.
 */
package com.dradalia.talsaro.report.detail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;

import com.dradalia.talsaro.widget.button.TabButtonRectangle;

public class RWStatTempView_ViewBinding implements Unbinder {

    private RWStatTempView target;
    /**
     * Kept only so unbind can remove the listeners; view1, view2 and view3 are the normal, slight
     * and high buttons.
     */
    private View view1;
    private View view2;
    private View view3;

    public RWStatTempView_ViewBinding(RWStatTempView target) {
        // The target is also the root searched for the button ids.
        this(target, target);
    }

    public RWStatTempView_ViewBinding(final RWStatTempView target, View source) {
        this.target = target;

        // findRequiredView throws if the id is absent under source, so a layout missing a button
        // fails at binding time.
        View view = Utils.findRequiredView(source, R.id.btnTempNormal, "method 'onClick'");
        view1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnTempSlight, "method 'onClick'");
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnTempHigh, "method 'onClick'");
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        // Index 0 is normal, 1 slight, 2 high.
        target.chkStatTempArray = Utils.arrayFilteringNull(new TabButtonRectangle[]{Utils.findRequiredViewAsType(source, R.id.btnTempNormal, "field 'chkStatTempArray'", TabButtonRectangle.class), Utils.findRequiredViewAsType(source, R.id.btnTempSlight, "field 'chkStatTempArray'", TabButtonRectangle.class), Utils.findRequiredViewAsType(source, R.id.btnTempHigh, "field 'chkStatTempArray'", TabButtonRectangle.class)});
    }

    @Override
    public void unbind() {
        RWStatTempView target = this.target;
        // A null target means unbind already ran.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first marks the binding as spent before the listeners are detached.
            this.target = null;
            target.chkStatTempArray = null;
            this.view1.setOnClickListener(null);
            this.view1 = null;
            this.view2.setOnClickListener(null);
            this.view2 = null;
            this.view3.setOnClickListener(null);
            this.view3 = null;
        }
    }
}
