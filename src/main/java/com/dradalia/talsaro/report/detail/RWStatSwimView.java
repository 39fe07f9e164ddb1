/*
 * Shows a three-choice pool report row, preselects a button from an Integer given at construction,
 * and writes the checked choice back to the ReportModel as pool. The constructor stores its
 * arguments before initView, which inflates the layout, binds it with ButterKnife and calls
 * applyStatus. Clicks go through CheckableReportView.selectValue with the string list "1" to "3",
 * and getParameter turns the checked button's tag back into an Integer.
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
 * @desc 수영
 *
 *
 */
public class RWStatSwimView extends CheckableReportView implements View.OnClickListener {

    @BindViews({R.id.btnPool1, R.id.btnPool2, R.id.btnPool3})
    public TabButtonRectangle[] chkStatusPoolArray = new TabButtonRectangle[3];

    private Integer poolValue;
    /**
     * Entry i is the value for chkStatusPoolArray[i], so a value of n sits at index n - 1.
     */
    public static final String[] stat_swim_values_list = {"1", "2", "3"};

    public RWStatSwimView(Context context) {
        super(context);
        initView(context, null);
    }

    public RWStatSwimView(Context context, ReportCallback tReportCallback, Integer poolValue) {
        super(context);

        this.poolValue = poolValue;
        this.callback = tReportCallback;

        initView(context, null);
    }


    /**
     * Null and 0 both leave all three unchecked; the short-circuit || keeps the unboxing in
     * poolValue == 0 from running on null. Example: poolValue 2 checks index 1, btnPool2, and tags
     * it "2".
     */
    private void applyStatus() {
        chkStatusPoolArray[0].setChecked(false);
        chkStatusPoolArray[1].setChecked(false);
        chkStatusPoolArray[2].setChecked(false);
        if (poolValue == null || poolValue == 0) {
            return;
        }
        // A value outside 1 to 3, such as 4 or -1, throws ArrayIndexOutOfBoundsException, which is
        // caught and printed, so the buttons stay unchecked and setCheckItem is not called.
        try {
            chkStatusPoolArray[poolValue - 1].setChecked(true);
            chkStatusPoolArray[poolValue - 1].setTag(String.valueOf(poolValue));
            setCheckItem(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    void initView(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.view_report_stat_swim, this);
        ButterKnife.bind(this, layout);

        reportKey = "stat_swim ";

        applyStatus();

        AppLog.i(getClass().getSimpleName(), "initialize()");
    }

    @OnClick
    @Override
    public void onClick(View v) {
        selectValue(v, chkStatusPoolArray, stat_swim_values_list);
    }

    @Override
    public void getParameter(ReportModel model) {
        boolean isChecked = false;
        for (TabButtonRectangle button : chkStatusPoolArray) {
            // A checked button without a tag is skipped; for a tag of "3", Integer.valueOf gives
            // 3.
            if (button.isChecked() && button.getTag() != null) {
                isChecked = true;
                model.setPool(Integer.valueOf((String) button.getTag()));
                break;
            }
        }
        // With no checked, tagged button the model gets an explicit null, and "pool" is handed to
        // addSerializeNullMembers.
        if (!isChecked) {
            model.setPool(null);
            ApiManager.INSTANCE.addSerializeNullMembers("pool");
        }
    }

}
