/*
 * Connects an inflated RWStatNailView layout to its target through ButterKnife. The constructor
 * looks up the two check buttons, routes their clicks to target.onClick and stores them as the
 * target's button array, and unbind undoes all of it. The binding keeps the two clickable views so
 * that unbind can detach exactly the listeners it added.
 */
package com.dradalia.talsaro.report.detail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.widget.button.TabButtonRectangle;

public class RWStatNailView_ViewBinding implements Unbinder {
    private RWStatNailView target;

    private View viewBtnFirst;
    private View viewBtnSecond;

    /**
     * Treats the target as its own source, so every id is searched inside the target's own view
     * tree.
     */
    public RWStatNailView_ViewBinding(RWStatNailView target) {
        this(target, target);
    }

    public RWStatNailView_ViewBinding(final RWStatNailView target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException naming the id and "method 'onClick'" if
        // the id is absent, so a layout without both buttons fails at bind time rather than on the
        // first click.
        view = Utils.findRequiredView(source, R.id.chkStatNailCheck1, "method 'onClick'");
        viewBtnFirst = view;
        // DebouncingOnClickListener drops a click that comes in before the previous debounced
        // click has been released, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.chkStatNailCheck2, "method 'onClick'");
        viewBtnSecond = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Array order follows the id order here, chkStatNailCheck1 then chkStatNailCheck2, so index 0 and 1 in the
        // target map to these buttons in this order.
        target.chkStatNailCheckArray = Utils.arrayFilteringNull(Utils.<TabButtonRectangle>findRequiredViewAsType(source, R.id.chkStatNailCheck1, "field 'chkStatNailCheckArray'", TabButtonRectangle.class), Utils.<TabButtonRectangle>findRequiredViewAsType(source, R.id.chkStatNailCheck2, "field 'chkStatNailCheckArray'", TabButtonRectangle.class));
    }

    public void unbind() {
        RWStatNailView target = this.target;
        // A second unbind throws, because target is cleared on the first call before anything else
        // is released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chkStatNailCheckArray = null;

        viewBtnFirst.setOnClickListener(null);
        viewBtnFirst = null;
        viewBtnSecond.setOnClickListener(null);
        viewBtnSecond = null;
    }
}
