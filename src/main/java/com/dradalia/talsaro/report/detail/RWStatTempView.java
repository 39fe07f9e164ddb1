/*
 * Shows a three-level temperature report row, preselects a button from a string passed at
 * construction, and writes the checked button's tag to the ReportModel as temperature_status. The
 * constructor stores the value and callback before initView, which inflates the layout, binds it
 * through ButterKnife and calls applyStatus. Clicks go to CheckableReportView.selectValue with
 * "normal", "slight" and "high" in button order.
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
import com.dradalia.talsaro.network.model.report.ReportModel;
import logging.AppLog;
import com.dradalia.talsaro.util.StringUtil;
import com.dradalia.talsaro.widget.button.TabButtonRectangle;

/**
 * @desc 체온
 *
 *
 */
public class RWStatTempView extends CheckableReportView implements View.OnClickListener {

    /**
     * Index order matches stat_temp_values_list: normal 0, slight 1, high 2.
     */
    @BindViews({R.id.btnTempNormal, R.id.btnTempSlight, R.id.btnTempHigh})
    public TabButtonRectangle[] chkStatTempArray = new TabButtonRectangle[3];

    private String tempValue;
    public static final String[] stat_temp_values_list = {"normal", "slight", "high"};

    public RWStatTempView(Context context) {
        super(context);
        initView(context, null);
    }

    public RWStatTempView(Context context, ReportCallback t, String value) {
        super(context);
        this.tempValue = value;
        this.callback = t;

        initView(context, null);
    }


    /**
     * All three buttons are reset first, so a value that StringUtil.isNull reports as absent shows
     * no selection.
     */
    private void applyStatus() {
        chkStatTempArray[0].setChecked(false);
        chkStatTempArray[1].setChecked(false);
        chkStatTempArray[2].setChecked(false);

        if (StringUtil.isNull(tempValue)) return;
        // falls back to the first button when the value is unknown
        int index = 0;
        // The loop has no break, but the list entries are distinct, so at most one index matches.
        // Example: "high" gives index 2 and checks btnTempHigh.
        for (int i = 0; i < stat_temp_values_list.length; i++) {
            if (stat_temp_values_list[i].equals(tempValue)) {
                index = i;
            }
        }
        chkStatTempArray[index].setChecked(true);
        // The tag is the incoming string itself, so an unrecognised value such as "warm" is stored
        // on the first button and returned by getParameter as is.
        chkStatTempArray[index].setTag(tempValue);
        setCheckItem(true);
    }


    void initView(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.view_report_stat_temp, this);
        ButterKnife.bind(this, layout);

        reportKey = "stat_temp";

        applyStatus();

        AppLog.i(getClass().getSimpleName(), "initialize()");
    }

    @OnClick
    @Override
    public void onClick(View v) {
        selectValue(v, chkStatTempArray, stat_temp_values_list);
    }

    @Override
    public void getParameter(ReportModel model) {
        // Only the first checked button counts; with none checked, temperature_status is not set.
        for (TabButtonRectangle button : chkStatTempArray) {
            if (button.isChecked()) {
                model.setTemperature_status((String) button.getTag());
                break;
            }
        }
    }

}
