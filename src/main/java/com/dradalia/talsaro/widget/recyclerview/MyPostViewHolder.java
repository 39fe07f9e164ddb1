/*
 * Shows a switch row whose checked state and listener come from the caller, with label text picked
 * by a flag.
 */
package com.dradalia.talsaro.widget.recyclerview;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradalia.talsaro.manager.CenterTermManager;

public class MyPostViewHolder extends BaseViewHolder {
    @BindView(2131363729) public TextView lblSelectClassChild;
    @BindView(2131364264) public Switch switchMyWriting;

    public MyPostViewHolder(View view, Activity activity) {
        super(view, activity);

        ButterKnife.bind(this, view);
    }

    public void onBindViewHolder(boolean useMemberLabel, boolean checked, CompoundButton.OnCheckedChangeListener listener) {
        // The state is set before the new listener is attached, so the new listener is not called
        // for this change. A listener left from an earlier bind may still fire here if the state
        // differs.
        this.switchMyWriting.setChecked(checked);
        this.switchMyWriting.setOnCheckedChangeListener(listener);
        this.lblSelectClassChild.setText(2131822932);
        // With useMemberLabel, the default text is replaced and then passed to
        // CenterTermManager.changeTextChildToMember to adjust it.
        if (useMemberLabel) {
            this.lblSelectClassChild.setText(2131822950);
            CenterTermManager.getInstance().changeTextChildToMember(this.lblSelectClassChild);
        }

    }
}
