/*
 * Connects AdAlarmCenterViewHolder's image and four TextView fields to the views found by id in
 * the row, and clears them on unbind. ButterKnife.bind in the holder's constructor creates this
 * binder. findRequiredViewAsType throws if a view is absent or of another type, so the layout and
 * the field types must agree.
 */
package com.dradalia.talsaro.widget.recyclerview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.volley.customtoolbox.NetworkImageView;
import com.dradalia.talsaro.R;

public class AdAlarmCenterViewHolder_ViewBinding implements Unbinder {
    private AdAlarmCenterViewHolder target;

    public AdAlarmCenterViewHolder_ViewBinding(AdAlarmCenterViewHolder target, View source) {
        this.target = target;
        target.imgView = Utils.findRequiredViewAsType(source, R.id.imgView, "field 'imgView'", NetworkImageView.class);
        target.lblTitle = Utils.findRequiredViewAsType(source, R.id.lblTitle, "field 'lblTitle'", TextView.class);
        target.lblContent = Utils.findRequiredViewAsType(source, R.id.lblContent, "field 'lblContent'", TextView.class);
        target.lblAttribution = Utils.findRequiredViewAsType(source, R.id.lblAttribution, "field 'lblAttribution'", TextView.class);
        target.lblHeader = Utils.findRequiredViewAsType(source, R.id.lblHeader, "field 'lblHeader'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is nulled before the fields are cleared, so a second unbind finds it null and
        // throws IllegalStateException instead of clearing again.
        AdAlarmCenterViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.imgView = null;
            target.lblTitle = null;
            target.lblContent = null;
            target.lblAttribution = null;
            target.lblHeader = null;
        }
    }
}
