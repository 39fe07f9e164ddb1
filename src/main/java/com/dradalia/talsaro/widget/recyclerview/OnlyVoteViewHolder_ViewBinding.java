/*
 * Binds OnlyVoteViewHolder's label TextView and its Switch to the views found by id, and clears
 * them on unbind. Each lookup throws if the view is missing or has another type.
 */
package com.dradalia.talsaro.widget.recyclerview;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;

public class OnlyVoteViewHolder_ViewBinding implements Unbinder {
    private OnlyVoteViewHolder target;

    public OnlyVoteViewHolder_ViewBinding(OnlyVoteViewHolder target, View source) {
        this.target = target;
        target.lblSelectClassChild = Utils.findRequiredViewAsType(source, R.id.lblSelectClassChild, "field 'lblSelectClassChild'", TextView.class);
        target.switchOnlyVote = Utils.findRequiredViewAsType(source, R.id.switchOnlyVote, "field 'switchOnlyVote'", Switch.class);
    }

    @Override
    public void unbind() {
        // Once target is nulled, any further unbind throws IllegalStateException.
        OnlyVoteViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.lblSelectClassChild = null;
            target.switchOnlyVote = null;
        }
    }
}
