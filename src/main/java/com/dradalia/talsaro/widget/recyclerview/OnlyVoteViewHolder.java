/*
 * Shows a switch row whose checked state and listener come from the caller, with a fixed label
 * text.
 */
package com.dradalia.talsaro.widget.recyclerview;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class OnlyVoteViewHolder extends BaseViewHolder {
    @BindView(2131363729) public TextView lblSelectClassChild;
    @BindView(2131364265) public Switch switchOnlyVote;

    public OnlyVoteViewHolder(View view, Activity activity) {
        super(view, activity);

        ButterKnife.bind(this, view);
    }

    public void onBindViewHolder(boolean checked, CompoundButton.OnCheckedChangeListener listener) {
        // setChecked runs before the new listener is attached, so only a listener left from an
        // earlier bind can react to this change.
        this.switchOnlyVote.setChecked(checked);
        this.switchOnlyVote.setOnCheckedChangeListener(listener);
        this.lblSelectClassChild.setText(2131822931);
    }
}
