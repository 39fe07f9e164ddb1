/*
 * Shows a day's bowel entries as rows of a time plus a stool type, and converts them back into
 * ReportBowel objects. The stool type travels in two forms: value words in
 * stat_bowel_simple_values_list and labels from the stat_shit_list string array, matched by index
 * through getKey and getValue. loadBowelEntries turns stored values into labels for display.
 * addBowelEntry turns the label back into a value for the row's Bundle, and showBowlDialog maps
 * that value to a radio position through stat_shit_value_list. Loaded rows are appended in source
 * order, while rows added from the dialog are inserted at their time position.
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
import com.dradalia.talsaro.network.model.report.ReportBowel;
import com.dradalia.talsaro.network.model.report.ReportModel;
import com.dradalia.talsaro.presentation.report.detail.ValuePickerDialog;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.util.DateUtil;
import com.dradalia.talsaro.util.StringUtil;
import com.dradalia.talsaro.widget.button.AddDeleteLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class RWDetailBowelView extends CheckableReportView implements View.OnClickListener {
    @BindView(R.id.layout_add_stat_shit)
    public LinearLayout layoutAddStatShit;

    @BindView(R.id.layout_stat_shit_list)
    public LinearLayout layoutStatShitList;

    @BindView(R.id.img_stat_shit_shadow)
    public ImageView imgStatShitShadow;

    public RWDetailBowelView(Context context) {
        super(context);
        this.activity = (Activity) context;
        initView(context, null);
    }

    /**
     * Field initializers run after super(context) and before the constructor body, so the
     * three-argument constructor's list replaces this one before initView reads it.
     */
    public ArrayList<ReportBowel> bowels = new ArrayList<ReportBowel>();

    public Activity activity;

    /**
     * bowels is assigned before initView so that loadBowelEntries renders it; the list must not be
     * null, since it is iterated there.
     */
    public RWDetailBowelView(Context context, ReportCallback callback, ArrayList<ReportBowel> bowels) {
        super(context);
        this.activity = (Activity) context;
        this.callback = callback;
        this.bowels = bowels;
        initView(context, null);
    }

    /**
     * isAdd true appends the new row, as when loading. isAdd false inserts the row by time: with
     * rows at 08:00 and 12:00, a new 10:00 row gets pos 1. An edited existing row keeps its place
     * in the list, even if its time changes.
     */
    private void addBowelEntry(AddDeleteLayout layout, Calendar time, String description, boolean isAdd) {
        if (layout == null) {
            ViewGroup item = (ViewGroup) View.inflate(activity, R.layout.layout_stat_shit_item, null);
            layout = (AddDeleteLayout) item.findViewById(2131362052);
            layout.setOnClickListener(this);
            layout.setTag(new Bundle());
            layout.getImgDelete().setOnClickListener(this);
            layout.getImgDelete().setTag(item);
            if(isAdd) {
                layoutStatShitList.addView(item);
            }
            else {
                int pos = 0;
                for (int i = 0; i < layoutStatShitList.getChildCount(); i++) {
                    ViewGroup itemChild = (ViewGroup) layoutStatShitList.getChildAt(i);
                    AddDeleteLayout btnStatDateChild = itemChild.findViewById(2131362052);
                    Bundle childBundle = (Bundle) btnStatDateChild.getTag();
                    Calendar childTime = (Calendar) childBundle.getSerializable("time");

                    // pos ends up one past the last child with an earlier time; a child with an
                    // equal time does not count, so the new row goes before it.
                    if(time.after(childTime)) pos = i + 1;
                }

                layoutStatShitList.addView(item, pos);
            }
            imgStatShitShadow.setVisibility(View.VISIBLE);
        }

        Bundle bundle = (Bundle) layout.getTag();

        String text = "";
        if (time != null) {
            text = text + DateUtil.format(time.getTime(), activity.getString(R.string.format_time_2));
        }
        bundle.putSerializable("time", time);

        // description is a label; the Bundle stores its value word through getValue, so a label
        // that matches no entry is stored as an empty string.
        String desc = "" + description;
        text = text + "  " + desc;
        bundle.putString("desc", getValue(description));

        layout.setText(StringUtil.makeSpannableString(activity, text, R.color.black,
                R.color.transparent, description));
    }

    private void loadBowelEntries() {
        layoutStatShitList.removeAllViews();
        for (ReportBowel bowel : bowels) {
            Calendar time = DateUtil.getCalendar(bowel.time_bowel, "HH:mm");
            addBowelEntry(null, time, getKey(bowel.status), true);

            setCheckItem(true);
        }
    }

    /**
     * showBowlDialog uses this to turn a stored value back into a radio position; none, at index 4
     * of the value array, has no position here.
     */
    public final int[] stat_shit_value_list = { 0,3,2,1 }; //average, diarrhea, watery, hard
    /**
     * Initialized after super(context), when getResources() works, and before initView runs, so
     * getKey can use it while loading. Its entries must line up by index with the value array
     * below.
     */
    public final String[] stat_bowel_simple_text_list = getResources().getStringArray(R.array.stat_shit_list);
    public final String[] stat_bowel_simple_values_list = {"average", "hard", "watery", "diarrhea", "none"};
    void initView(Context context, AttributeSet attrs) {
        LinearLayout contentView = (LinearLayout) ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_stat_ranged_shit, this);

        ButterKnife.bind(this, contentView);

        reportKey = "stat_bower_d";

        // picker dialog layout
        dialog = new ValuePickerDialog(activity, R.layout.dialog_time_radio_picker);
        // Runs after binding, because it fills layoutStatShitList and shows imgStatShitShadow.
        loadBowelEntries();
    }

    /**
     * Case-insensitive linear lookup from a stored value to its label; an unknown or null value
     * returns an empty string.
     */
    public String getKey(String value) {
        for(int i=0; i < stat_bowel_simple_values_list.length; i++) {
            if(stat_bowel_simple_values_list[i].equalsIgnoreCase(value)) {
                return stat_bowel_simple_text_list[i];
            }
        }

        return "";
    }

    /**
     * Reverse lookup from a label to its value word; only indexes present in the string array are
     * checked, and no match gives an empty string.
     */
    public String getValue(String key) {
        for(int i=0; i < stat_bowel_simple_text_list.length; i++) {
            if(stat_bowel_simple_text_list[i].equalsIgnoreCase(key)) {
                return stat_bowel_simple_values_list[i];
            }
        }

        return "";
    }


    @OnClick(R.id.layout_add_stat_shit)
    @Override
    public void onClick(View v) {
        if (v == layoutAddStatShit) {
            // At seven or more rows, a toast is shown instead of the dialog; editing an existing
            // row is not limited.
            if (layoutStatShitList.getChildCount() >= 7) {
                PopupHelper.showToast(activity, R.string.str_max_obly_service_count_error, 2);
                return;
            }
            showBowlDialog(null);
        }
        else if (v.getId() == 2131362052) {
            showBowlDialog((AddDeleteLayout) v);
        }
        else if (v.getId() == R.id.imgDelete) {
            // The icon's tag is the whole row. After it is removed, the shadow and the checked
            // state follow whether any rows remain.
            View item = (View) v.getTag();
            ((ViewGroup) item.getParent()).removeView(item);

            imgStatShitShadow.setVisibility(layoutStatShitList.getChildCount() > 0 ? View.VISIBLE : View.GONE);
            setCheckItem(layoutStatShitList.getChildCount() > 0);
        }
    }

    /**
     * Finds the radio position for the row's stored value. For example, a stored hard is index 1
     * in the value array, and stat_shit_value_list holds 1 at position 3, so the dialog opens on
     * position 3. position stays -1 for a new row or an unmatched value.
     */
    public void showBowlDialog(final AddDeleteLayout layout) {
        int position = -1;
        String text = getDesc(layout, "desc");

        if(StringUtil.isNotNull(text)) {
            for (int i = 0; i < stat_shit_value_list.length; i++) {
                if(stat_bowel_simple_values_list[stat_shit_value_list[i]].equals(text)) {
                    position = i;
                    break;
                }
            }
        }

        if (!dialog.isShowing()) {
            dialog.initViews(getTime(layout, "time"), position);
            dialog.setTwoValuesCallback(new ValuePickerDialog.TwoValuesCallback() {
                @Override
                public void onValuesSet(Object value1, Object value2) {

                    // value2 is treated as a label and converted by addBowelEntry; false makes a
                    // new row be inserted at its time position.
                    addBowelEntry(layout, (Calendar) value1, (String) value2, false);

                    setCheckItem(true);
                }
            });
            dialog.setOwnerActivity(activity);
            dialog.show();
        }
    }

    /**
     * Emits rows in list order, with HH:mm times in the default locale, or an empty string when
     * the time is absent. Each desc is the value word written by addBowelEntry, possibly empty. An
     * empty result still sets an empty list on the model.
     */
    @Override
    public void getParameter(ReportModel params) {
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

        ArrayList<ReportBowel> reportbowels = new ArrayList<ReportBowel>();

        for (int i = 0; i < layoutStatShitList.getChildCount(); i++) {
            ViewGroup item = (ViewGroup) layoutStatShitList.getChildAt(i);

            AddDeleteLayout addDeleteLayout = item.findViewById(2131362052);
            Bundle bundle = (Bundle) addDeleteLayout.getTag();

            Calendar time = (Calendar) bundle.getSerializable("time");
            String desc = bundle.getString("desc");

            if(time == null && desc == null) continue;

            String timeStr = "";
            if (time != null) {
                timeStr = timeFormat.format(time.getTime());
            }

            ReportBowel reportBowel = new ReportBowel(timeStr, desc);
            reportbowels.add(reportBowel);
        }

        if (!reportbowels.isEmpty()) {
            params.setBowel(reportbowels);
        } else {
            params.setBowel(new ArrayList<ReportBowel>());
        }
    }
}
