/*
 * Shows a two-choice yes/no report row, preselects it from a Boolean passed in at construction,
 * and writes the current choice into a ReportModel as outdoor_activity_status. The constructor
 * stores callback and status, then initView inflates the layout, binds the buttons through
 * ButterKnife and calls applyStatus, so the fields must be set before initView runs. Clicks go to
 * selectValue from CheckableReportView with the button array and the string values list, and
 * getParameter later reads whichever button is checked back out of its tag.
 */
package com.dradalia.talsaro.report.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.network.api.ApiManager;
import com.dradalia.talsaro.network.model.report.ReportModel;
import logging.AppLog;
import com.dradalia.talsaro.widget.button.TabButtonRectangle;

/**
 * @desc 실외 활동
 *
 *
 */
public class RWStatOutDoorView extends CheckableReportView implements View.OnClickListener {

    /**
     * Index 0 is btnOutDoor1, the false choice, and index 1 is btnOutDoor2, the true choice; the
     * two-slot initializer is replaced when ButterKnife binds.
     */
    @BindViews({R.id.btnOutDoor1, R.id.btnOutDoor2})
    public TabButtonRectangle[] chkStatOutArray = new TabButtonRectangle[2];

    private Boolean status;
    /**
     * Listed in the same order as chkStatOutArray, so entry i of this list is the value for button
     * i.
     */
    public static final String[] stat_outdoor_values_list = {"False", "True"};

    public RWStatOutDoorView(Context context) {
        super(context);

        initView(context, null);
    }

    public RWStatOutDoorView(Context context, ReportCallback tReportCallback, Boolean status) {
        super(context);

        this.callback = tReportCallback;
        // Must be assigned before initView, because initView calls applyStatus, which reads it.
        this.status = status;

        initView(context, null);
    }


    /**
     * Both buttons are reset first, so a null status shows no selection; true checks index 1 with
     * tag "true", false checks index 0 with tag "false", and both of these cases mark the item
     * through setCheckItem.
     */
    private void applyStatus() {
        chkStatOutArray[0].setChecked(false);
        chkStatOutArray[1].setChecked(false);

        if (status == null) return;
        else if (status == true) {
            chkStatOutArray[1].setChecked(true);
            chkStatOutArray[1].setTag(Boolean.toString(status));
            setCheckItem(true);
        } else {
            chkStatOutArray[0].setChecked(true);
            chkStatOutArray[0].setTag(Boolean.toString(status));
            setCheckItem(true);
        }
    }


    void initView(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.view_report_stat_outdoor, this);
        ButterKnife.bind(this, layout);

        reportKey = "stat_outdoor";

        applyStatus();

        AppLog.i(getClass().getSimpleName(), "initialize()");
    }

    @OnClick
    @Override
    public void onClick(View v) {
        selectValue(v, chkStatOutArray, stat_outdoor_values_list);
    }

    @Override
    public void getParameter(ReportModel model) {
        boolean isChecked = false;
        for (TabButtonRectangle button : chkStatOutArray) {
            if (button.isChecked()) {
                isChecked = true;
                // Boolean.parseBoolean ignores case and returns false for null, so a tag of "True"
                // or "true" gives true and any other tag, or none, gives false.
                model.setOutdoor_activity_status(Boolean.parseBoolean((String) button.getTag()));
                break;
            }
        }
        // With nothing checked the model gets an explicit null rather than keeping an earlier
        // value, and the member name is handed to addSerializeNullMembers on ApiManager.INSTANCE.
        if (!isChecked) {
            model.setOutdoor_activity_status(null);
            ApiManager.INSTANCE.addSerializeNullMembers("outdoor_activity_status");
        }
    }

}
