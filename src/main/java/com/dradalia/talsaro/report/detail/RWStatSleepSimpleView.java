/*
 * Shows a sleep-time report row in one of two button sets: a three-choice set when parentMode is
 * TRUE and a five-choice set otherwise, with only the chosen set's layout visible. Constructor
 * arguments are stored first, then initView inflates and binds the layout and applyStatus checks
 * the button whose value-list entry equals sleepValue. Clicks go through
 * CheckableReportView.selectValue, and getParameter reads the checked button's tag from whichever
 * set is visible into the model's sleep_hour.
 */
package com.dradalia.talsaro.report.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.network.model.report.ReportModel;
import logging.AppLog;
import com.dradalia.talsaro.widget.button.TabButtonRectangle;

/**
 * @desc 수면시간
 *
 *
 */
public class RWStatSleepSimpleView extends CheckableReportView implements View.OnClickListener {

    /**
     * After applyStatus one of these two containers is VISIBLE and the other GONE; getParameter
     * uses that visibility to pick the button set.
     */
    @BindView(R.id.layoutSleepParent)
    public LinearLayout layoutSleepParent;
    @BindView(R.id.layoutSleepAdmin)
    public LinearLayout layoutSleepAdmin;

    /**
     * Index order matches stat_sleep_parent_values_list: Well 0, Hardly 1, Late 2.
     */
    @BindViews({R.id.btnParentWell, R.id.btnParentHardly, R.id.btnParentLate})
    public TabButtonRectangle[] chkStatusSleepParentArray = new TabButtonRectangle[3];
    /**
     * Index order matches stat_sleep_admin_values_list, from btnSimpleNoSleep at 0 to
     * btnSimpleOver2 at 4.
     */
    @BindViews({R.id.btnSimpleNoSleep, R.id.btnSimpleBelow1, R.id.btnSimple1to1Pt5, R.id.btnSimple1Pt5to2, R.id.btnSimpleOver2})
    public TabButtonRectangle[] chkStatusSleepAdminArray = new TabButtonRectangle[5];

    /**
     * Matched by exact string equality against the value lists; null matches no entry, so no
     * button is checked.
     */
    private String sleepValue;
    /**
     * applyStatus treats a null here as admin mode. The single-argument constructor leaves it
     * null.
     */
    private Boolean parentMode;


    public static final String[] stat_sleep_parent_values_list = {"sleep_well", "sleep_hardly", "sleep_late"};
    public static final String[] stat_sleep_admin_values_list = {"no_sleep", "below_1", "1_to_1.5", "1.5_to_2", "over_2"};


    public RWStatSleepSimpleView(Context context) {
        super(context);

        initView(context, null);
    }

    public RWStatSleepSimpleView(Context context, ReportCallback tReportCallback, String sleepValue, Boolean parentMode) {
        super(context);

        this.callback = tReportCallback;
        this.sleepValue = sleepValue;
        this.parentMode = parentMode;

        initView(context, null);
    }

    /**
     * The mode test uses Boolean.TRUE.equals, so both null and FALSE give the admin set. Example:
     * admin mode with sleepValue "1_to_1.5" matches index 2, checks btnSimple1to1Pt5 and tags it
     * "1_to_1.5"; the same value in parent mode matches none of the three parent entries and
     * checks nothing.
     */
    private void applyStatus() {
        if (Boolean.TRUE.equals(parentMode)) {
            layoutSleepParent.setVisibility(VISIBLE);
            layoutSleepAdmin.setVisibility(GONE);
            for (int i = 0; i < stat_sleep_parent_values_list.length; i++) {
                chkStatusSleepParentArray[i].setChecked(false);
                if (stat_sleep_parent_values_list[i].equals(sleepValue)) {
                    // The parent branch calls setCheckItem, as the admin branch does.
                    chkStatusSleepParentArray[i].setChecked(true);
                    chkStatusSleepParentArray[i].setTag(sleepValue);
                    setCheckItem(true);
                    break;
                }
            }
        } else {
            layoutSleepParent.setVisibility(GONE);
            layoutSleepAdmin.setVisibility(VISIBLE);

            for (int i = 0; i < stat_sleep_admin_values_list.length; i++) {
                chkStatusSleepAdminArray[i].setChecked(false);
                if (stat_sleep_admin_values_list[i].equals(sleepValue)) {
                    chkStatusSleepAdminArray[i].setChecked(true);
                    chkStatusSleepAdminArray[i].setTag(sleepValue);
                    setCheckItem(true);
                    break;
                }
            }
        }
    }


    void initView(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.view_report_stat_sleep, this);
        ButterKnife.bind(this, layout);

        reportKey = "stat_sleep_s";

        applyStatus();

        AppLog.i(getClass().getSimpleName(), "initialize()");
    }

    @OnClick
    @Override
    public void onClick(View v) {
        // The view is first offered to the parent set; it is offered to the admin set only when
        // selectValue returns false for the parent set.
        if (!selectValue(v, chkStatusSleepParentArray, stat_sleep_parent_values_list)) {
            selectValue(v, chkStatusSleepAdminArray, stat_sleep_admin_values_list);
        }
    }

    @Override
    public void getParameter(ReportModel model) {
        // Visibility stands in for the mode here, so this relies on applyStatus having set it;
        // when no button in the chosen set is checked, the model's sleep_hour is left as it was.
        TabButtonRectangle[] array = (layoutSleepParent.getVisibility() == VISIBLE) ? chkStatusSleepParentArray : chkStatusSleepAdminArray;
        for (TabButtonRectangle button : array) {
            if (button.isChecked()) {
                model.setSleep_hour((String) button.getTag());
                break;
            }
        }
    }

}
