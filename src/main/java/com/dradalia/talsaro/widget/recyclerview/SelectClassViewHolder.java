/*
 * Binds one row with a label and a switch. The switch takes the given checked state and listener,
 * and the label text depends on whether the row is a child row.
 */
package com.dradalia.talsaro.widget.recyclerview;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.manager.CenterTermManager;
import com.dradalia.talsaro.StringResourceIds;

public class SelectClassViewHolder extends BaseCoroutineViewHolder {


    public TextView lblSelectClassChild;

    public SwitchCompat switchMyWriting;

    public SelectClassViewHolder(View itemView) {

        super(itemView);
        lblSelectClassChild = (TextView) itemView.findViewById(ViewIdConstants.lblSelectClassChild);
        switchMyWriting = (SwitchCompat) itemView.findViewById(ViewIdConstants.switchMyWriting);

    }

    public void onBindViewHolder(boolean isChild, boolean isCheck, CompoundButton.OnCheckedChangeListener listener) {

        // The old listener is detached before setChecked, so restoring a recycled row's state does
        // not fire the previous item's callback.
        switchMyWriting.setOnCheckedChangeListener(null);
        switchMyWriting.setChecked(isCheck);
        switchMyWriting.setOnCheckedChangeListener(listener);
        lblSelectClassChild.setText(StringResourceIds.select_class_and_child);

        if (isChild) {
            lblSelectClassChild.setText(StringResourceIds.select_kid);
            // Runs after select_kid is set, so it acts on that text and not on the default label.
            CenterTermManager.getInstance().changeTextChildToMember(lblSelectClassChild);
        }

    }

}
