/*
 * ButterKnife binding for RWStatOutDoorView: it routes clicks on btnOutDoor1 and btnOutDoor2 to
 * target.onClick and fills target.chkStatOutArray, and unbind detaches both listeners and nulls
 * the array.
 */
package com.dradalia.talsaro.report.detail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.widget.button.TabButtonRectangle;

public class RWStatOutDoorView_ViewBinding implements Unbinder {
    private RWStatOutDoorView target;

    private View viewBtnOutDoor2;
    private View viewBtnOutDoor1;

    public RWStatOutDoorView_ViewBinding(RWStatOutDoorView target) {
        this(target, target);
    }

    public RWStatOutDoorView_ViewBinding(final RWStatOutDoorView target, View source) {
        this.target = target;

        View view;
        // Listeners are attached to btnOutDoor2 first, but this order has no effect on the array,
        // whose order comes from the ids in the assignment below.
        view = Utils.findRequiredView(source, R.id.btnOutDoor2, "method 'onClick'");
        viewBtnOutDoor2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnOutDoor1, "method 'onClick'");
        viewBtnOutDoor1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Index 0 is btnOutDoor1 and index 1 is btnOutDoor2, matching "False" and "True" in
        // stat_outdoor_values_list; findRequiredViewAsType throws rather than returning null, so
        // the filtered array always has two entries.
        target.chkStatOutArray = Utils.arrayFilteringNull(Utils.<TabButtonRectangle>findRequiredViewAsType(source, R.id.btnOutDoor1, "field 'chkStatOutArray'", TabButtonRectangle.class), Utils.<TabButtonRectangle>findRequiredViewAsType(source, R.id.btnOutDoor2, "field 'chkStatOutArray'", TabButtonRectangle.class));
    }

    public void unbind() {
        RWStatOutDoorView target = this.target;
        // Calling unbind twice throws, since target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chkStatOutArray = null;

        viewBtnOutDoor2.setOnClickListener(null);
        viewBtnOutDoor2 = null;
        viewBtnOutDoor1.setOnClickListener(null);
        viewBtnOutDoor1 = null;
    }
}
