/*
 * Connects DetailPollItemViewHolder's poll ListView, confirm Button and non-participant TextView
 * to the views found by id in the row, and releases them on unbind. Each lookup throws if the view
 * is missing or has another type, so a mismatched layout fails when the holder is bound.
 */
package com.dradalia.talsaro.widget.recyclerview;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;

public class DetailPollItemViewHolder_ViewBinding implements Unbinder {
    private DetailPollItemViewHolder target;

    public DetailPollItemViewHolder_ViewBinding(DetailPollItemViewHolder target, View source) {
        this.target = target;
        target.pollListView = Utils.findRequiredViewAsType(source, R.id.pollListView, "field 'pollListView'", ListView.class);
        target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
        target.lblNonParticipant = Utils.findRequiredViewAsType(source, R.id.lblNonParticipant, "field 'lblNonParticipant'", TextView.class);
    }

    @Override
    public void unbind() {
        // unbind works once; later calls throw IllegalStateException because target has already
        // been nulled.
        DetailPollItemViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.pollListView = null;
            target.btnConfirm = null;
            target.lblNonParticipant = null;
        }
    }
}
