/*
 * Shows a report section that lists sleep periods, each row giving start and end times and the
 * duration between them. The AddDeleteLayout in each row carries a Bundle tag holding "time" and
 * "time2" Calendars. That tag is what display, insertion order, hasEndTime and getParameter all
 * read. Rows are built from the given ReportSleep list when the view inflates. One shared
 * time-range picker adds or edits a row, and each row's delete icon removes it. getParameter
 * writes the rows back to the model as "HH:mm" pairs, and setCheckItem tracks whether any row
 * exists.
 */
package com.dradalia.talsaro.report.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.network.model.report.ReportModel;
import com.dradalia.talsaro.network.model.report.ReportSleep;
import com.dradalia.talsaro.presentation.report.detail.ValuePickerDialog;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.util.DateUtil;
import logging.AppLog;
import com.dradalia.talsaro.util.StringUtil;
import com.dradalia.talsaro.widget.button.AddDeleteLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class RWDetailSleepView extends CheckableReportView implements View.OnClickListener {


    @BindView(R.id.img_stat_sleep_shadow)
    public ImageView imgStatSleepShadow;
    @BindView(R.id.layout_stat_sleep_list)
    public LinearLayout layoutStatSleepList;
    @BindView(R.id.layout_add_stat_sleep)
    public LinearLayout layoutAddStatSleep;

    public Activity activity;
    /**
     * Starts as an empty list, so the one-argument constructor builds no rows.
     */
    public ArrayList<ReportSleep> sleeps = new ArrayList<>();

    public RWDetailSleepView(Context context, ReportCallback reportCallback, ArrayList<ReportSleep> sleeps) {
        super(context);
        // The context must be an Activity or this cast throws; it is used for inflating rows,
        // strings, toasts and the dialog.
        activity = (Activity) context;
        this.callback = reportCallback;
        this.sleeps = sleeps;
        // initView runs last because it reloads rows from sleeps, so callback and sleeps must
        // already be assigned.
        initView(context, null);
    }

    public RWDetailSleepView(Context context) {
        super(context);
        activity = (Activity) context;
        initView(context, null);
    }

    /* update various parts by the sleepItem */
    private void updateSleepItem(AddDeleteLayout item, Calendar time, Calendar time2, boolean doAddList) {
        // A null item means a new row: it is inflated, wired to this listener and tagged with an
        // empty Bundle. Its delete icon is tagged with the whole inflated row so onClick can
        // remove it in one step.
        if (item == null) {
            ViewGroup sleep_item = (ViewGroup) View.inflate(activity, R.layout.item_sleep, null);
            item = sleep_item.findViewById(R.id.layout_stat_sleep_item);
            item.setOnClickListener(this);
            item.setTag(new Bundle());
            item.getImgDelete().setOnClickListener(this);
            item.getImgDelete().setTag(sleep_item);
            // Reloading appends in list order. A picked range is inserted after the last row whose
            // start is earlier: with rows at 01:00 and 05:00, a new 03:00 gets idx 1 and lands
            // between them.
            if (doAddList) {
                layoutStatSleepList.addView(sleep_item);
            } else {
                int idx = 0;
                for (int j = 0; j < layoutStatSleepList.getChildCount(); j++) {
                    AddDeleteLayout v = layoutStatSleepList.getChildAt(j).findViewById(R.id.layout_stat_sleep_item);
                    Bundle bundle = (Bundle) v.getTag();
                    Calendar time0 = (Calendar) bundle.getSerializable("time");
                    if (time.after(time0)) {
                        idx = j + 1;
                    }
                }
                layoutStatSleepList.addView(sleep_item, idx);
            }
            // The shadow is shown once any row exists; onClick hides it again when the last row is
            // deleted.
            imgStatSleepShadow.setVisibility(View.VISIBLE);
        }
        Bundle bundle = (Bundle) item.getTag();
        String value = "";
        // The label is built as "start ~ end  (duration)", and each side is blank when its
        // Calendar is null.
        if (time != null) value += DateUtil.format(time.getTime(), activity.getString(R.string.am_time_format));
        bundle.putSerializable("time", time);
        value += " ~ ";
        if (time2 != null) value += DateUtil.format(time2.getTime(), activity.getString(R.string.am_time_format));
        bundle.putSerializable("time2", time2);
        long durationMinuite = DateUtil.getExactMinuteDiff(time, time2); //minutes
        // A negative difference is treated as crossing midnight and wrapped by one day, so -990
        // minutes becomes 450, which shows as 7 hours 30 minutes.
        if (durationMinuite < 0) durationMinuite += 24 * 60; // over one day.
        long durationHour = durationMinuite / 60;
        String text = "  (";
        // Under an hour the minute-only string is used, so 45 minutes is never shown as 0 hours 45
        // minutes.
        if (durationHour > 0) {
            text += activity.getString(R.string.sleep_time_hour, durationHour, durationMinuite % 60);
        } else {
            text += activity.getString(R.string.sleep_time_minute, durationMinuite);
        }
        text += ")";
        value += text;
        item.setText(StringUtil.makeSpannableString(activity, value, R.color.text_primary, R.color.transparent, text));
    }

    /**
     * A null row is one not yet created, so it has no end time; otherwise the row's Bundle
     * decides.
     */
    private boolean hasEndTime(AddDeleteLayout sleep_item) {
        if (sleep_item == null)
            return false;
        Bundle bundle = (Bundle) sleep_item.getTag();
        Calendar time2 = (Calendar) bundle.getSerializable("time2");
        return (time2 != null);
    }

    /**
     * The picker returns two Calendars. A null sleep_item inserts a new row in start order,
     * otherwise that row is relabelled, and either way the section is marked checked.
     */
    private void onTimeRangeSet(AddDeleteLayout sleep_item, Object object, Object object1) {
        Calendar time = (Calendar) object;
        Calendar time2 = (Calendar) object1;
        updateSleepItem(sleep_item, time, time2, false);
        setCheckItem(true);
    }

    /**
     * Clears every row and rebuilds from sleeps, parsing each start and end as "HH:mm". The
     * section is marked checked only when at least one entry exists.
     */
    private void reloadSleepItems() {
        layoutStatSleepList.removeAllViews();
        for (ReportSleep item : sleeps) {
            AddDeleteLayout sleep_item = null;
            Calendar start = DateUtil.getCalendar(item.time_start, "HH:mm");
            Calendar end = DateUtil.getCalendar(item.time_end, "HH:mm");
            updateSleepItem(sleep_item, start, end, true);
            setCheckItem(true);
        }
    }

    void initView(Context context, AttributeSet attributeSet) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout view = (LinearLayout) inflater.inflate(R.layout.layout_detail_stat_sleep, this);
        // Binding must happen before reloadSleepItems, which needs layoutStatSleepList and
        // imgStatSleepShadow.
        ButterKnife.bind(this, view);

        reportKey = "stat_sleep_d";
        // picker layout resource
        timeDialog = new ValuePickerDialog(activity, R.layout.dialog_time_time_picker);

        reloadSleepItems();

        AppLog.i(getClass().getSimpleName(), "initialize()");
    }

    /**
     * Handles three sources: the add row (wired by the generated binding), a row body to edit it,
     * and a row's delete icon.
     */
    @Override
    @OnClick
    public void onClick(View view) {
        if (view == layoutAddStatSleep) {
            int count = layoutStatSleepList.getChildCount();
            // At most seven rows are allowed; an eighth add shows a toast instead of the picker.
            if (count >= 7) {
                PopupHelper.showToast(activity, R.string.can_not_add_more_timezone, 2);
            } else {
                showSleepingTimeDialog(null);
            }
        } else if (view.getId() == R.id.layout_stat_sleep_item) {
            AddDeleteLayout sleep_item = (AddDeleteLayout) view;
            showSleepingTimeDialog(sleep_item);
        } else if (view.getId() == R.id.imgDelete) {
            // The delete icon's tag is the inflated row, so removing it drops the whole row. The
            // shadow and the checked state then follow the remaining count.
            View v = (View) view.getTag();
            ViewGroup parent = (ViewGroup) v.getParent();
            parent.removeView(v);
            imgStatSleepShadow.setVisibility(layoutStatSleepList.getChildCount() > 0 ? View.VISIBLE : View.GONE);
            setCheckItem(layoutStatSleepList.getChildCount() > 0);
        }
    }

    public void showSleepingTimeDialog(AddDeleteLayout sleep_item) {
        // A second tap while the shared dialog is open is ignored rather than rewiring it mid-use.
        if (timeDialog.isShowing()) {
            return;
        }
        Calendar time = getTime(sleep_item, "time");
        Calendar time2 = getTime(sleep_item, "time2");
        if (!hasEndTime(sleep_item)) {
            // A new or open-ended row proposes an end ten minutes later. Calendar is lenient by
            // default, so minute 55 plus 10 rolls to minute 5 of the next hour.
            time2.set(Calendar.MINUTE, time2.get(Calendar.MINUTE) + 10);
        }
        timeDialog.initViews(time, time2);
        // The lambda captures the row, or null for a new one, so the chosen range updates that row
        // or inserts a fresh one.
        timeDialog.setTwoValuesCallback((object, object1) -> onTimeRangeSet(sleep_item, object, object1));
        timeDialog.show();
    }

    @Override
    public void getParameter(ReportModel model) {
        String strTime1;
        String strTime2;

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        ArrayList<ReportSleep> result = new ArrayList<>();

        String adddelete = "";
        // Rows are read in display order, which is start order for picked ranges and list order
        // for reloaded ones.
        for (int i = 0; i < layoutStatSleepList.getChildCount(); i++) {
            ViewGroup sleep_item = (ViewGroup) layoutStatSleepList.getChildAt(i);
            AddDeleteLayout touch_btn = sleep_item.findViewById(R.id.layout_stat_sleep_item);
            // sleepItem
            Bundle bundle = (Bundle) touch_btn.getTag();
            Calendar t1 = (Calendar) bundle.getSerializable("time");
            Calendar t2 = (Calendar) bundle.getSerializable("time2");

            /* valid time */
            if (t1 == null && t2 == null) {
                continue; // no recording
            }

            if (adddelete.length() > 0) {
                adddelete += "|";
            }

            // A missing side is sent as an empty string rather than dropping the entry.
            if (t1 != null)
                strTime1 = simpleDateFormat.format(t1.getTime());
            else
                strTime1 = "";

            if (t2 != null)
                strTime2 = simpleDateFormat.format(t2.getTime());
            else
                strTime2 = "";

            {
                ReportSleep report = new ReportSleep(strTime1, strTime2);
                result.add(report);
            }
        }

        // Both branches give the model a non-null list, empty when no row had a time.
        if (!result.isEmpty()) {

            model.setSleep(result);
        } else {
            model.setSleep(new ArrayList<>());
        }


    }
}
