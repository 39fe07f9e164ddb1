/*
 * Binds SectionViewHolder's lblDateMonth field to the TextView with that id, and clears it on
 * unbind.
 */
package com.dradalia.talsaro.widget.recyclerview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;

public class SectionViewHolder_ViewBinding implements Unbinder {
    private SectionViewHolder target;

    public SectionViewHolder_ViewBinding(SectionViewHolder target, View source) {
        this.target = target;
        target.lblDateMonth = Utils.findRequiredViewAsType(source, R.id.lblDateMonth, "field 'lblDateMonth'", TextView.class);
    }

    @Override
    public void unbind() {
        // unbind works once; a second call throws IllegalStateException because target is already
        // null.
        SectionViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.lblDateMonth = null;
        }
    }
}
