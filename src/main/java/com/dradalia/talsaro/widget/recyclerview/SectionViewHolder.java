/*
 * Shows a section header row whose single TextView takes the SectionInfo's section name. A null
 * section throws NullPointerException.
 */
package com.dradalia.talsaro.widget.recyclerview;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class SectionViewHolder extends BaseViewHolder {
    @BindView(2131363473) public TextView lblDateMonth;

    public SectionViewHolder(View view, Activity activity) {
        super(view, activity);

        ButterKnife.bind(this, view);
    }

    public void onBindViewHolder(SectionInfo section) {
        this.lblDateMonth.setText(section.getSectionName());
    }
}
