/*
 * Shows a day's feeding entries as rows of a time plus a volume in ml, and converts them back into
 * ReportNursing objects. initView inflates the layout, creates a three-value picker dialog, and
 * appends one row per entry in feeding. Each row's AddDeleteLayout carries a Bundle tag holding
 * the time and qty. The dialog is seeded with qty split into a hundreds part and a second part,
 * and its callback recombines the values to create or update a row. Rows added from the dialog are
 * inserted at their time position, and getParameter reads the rows back in list order.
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
import com.dradalia.talsaro.network.model.report.ReportNursing;
import com.dradalia.talsaro.presentation.report.detail.ValuePickerDialog;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.util.DateUtil;
import com.dradalia.talsaro.util.StringUtil;
import com.dradalia.talsaro.widget.button.AddDeleteLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class RWDetailFeedingView extends CheckableReportView implements View.OnClickListener {
    @BindView(R.id.layout_add_stat_feeding)
    public LinearLayout layoutAddStatFeeding;

    @BindView(R.id.layout_stat_feeding_list)
    public LinearLayout layoutStatFeedingList;

    @BindView(R.id.img_stat_feeding_shadow)
    public ImageView imgStatFeedingShadow;

    public RWDetailFeedingView(Context context) {
        super(context);
        this.activity = (Activity) context;
        initView(context, null);
    }

    /**
     * Field initializers run after super(context) and before the constructor body, so the
     * three-argument constructor replaces this list before initView reads it.
     */
    public ArrayList<ReportNursing> feeding = new ArrayList<ReportNursing>();

    public Activity activity;

    /**
     * feeding is assigned before initView so that loadFeedingEntries renders it; the list must not
     * be null, since it is iterated there.
     */
    public RWDetailFeedingView(Context context, ReportCallback callback, ArrayList<ReportNursing> feeding) {
        super(context);
        this.activity = (Activity) context;
        this.callback = callback;
        this.feeding = feeding;
        initView(context, null);
    }

    /**
     * With a null layout, a new row is created: it is appended when isAdd is true, or inserted
     * after the last row with an earlier time when isAdd is false. An existing layout only gets
     * its Bundle and text updated and keeps its place in the list.
     */
    private void addFeedingEntry(AddDeleteLayout layout, Calendar time, int quantity, boolean isAdd) {
        ArrayList<View> sortedListView = new ArrayList<>();
        if (layout == null) {
            ViewGroup item = (ViewGroup) View.inflate(activity, R.layout.layout_stat_feeding_item, null);
            layout = (AddDeleteLayout) item.findViewById(2131362051);
            layout.setOnClickListener(this);
            layout.setTag(new Bundle());
            layout.getImgDelete().setOnClickListener(this);
            layout.getImgDelete().setTag(item);

            if(isAdd) {
                layoutStatFeedingList.addView(item);
            }
            else {
                int pos = 0;
                for (int i = 0; i < layoutStatFeedingList.getChildCount(); i++) {
                    ViewGroup itemChild = (ViewGroup) layoutStatFeedingList.getChildAt(i);
                    AddDeleteLayout btnStatDateChild = itemChild.findViewById(2131362051);
                    Bundle childBundle = (Bundle) btnStatDateChild.getTag();
                    Calendar childTime = (Calendar) childBundle.getSerializable("time");

                    // pos ends up one past the last child whose time is earlier; for rows at 07:00
                    // and 11:00, a new 09:00 row gets pos 1.
                    if(time.after(childTime)) pos = i + 1;
                }

                layoutStatFeedingList.addView(item, pos);
            }
            imgStatFeedingShadow.setVisibility(View.VISIBLE);
        }

        Bundle bundle = (Bundle) layout.getTag();

        String text = "";
        if (time != null) {
            text = text + DateUtil.format(time.getTime(), activity.getString(R.string.format_time_2));
        }
        bundle.putSerializable("time", time);

        String desc = null;
        // A quantity of -1 means no volume: qty is not written, and only the time is shown.
        // Otherwise, 250 is shown as the time, two spaces, and 250 ml. On a new row, an unwritten
        // qty reads back as 0 from Bundle.getInt.
        if (quantity != -1) {
            bundle.putInt("qty", quantity);
            desc = "  " + quantity + " ml";
            text = text + desc;
        }

        layout.setText(StringUtil.makeSpannableString(activity, text, R.color.black,
                R.color.transparent, desc));
    }

    /**
     * Each loaded entry's HH:mm string is parsed and appended with isAdd true, so rows keep their
     * source order. Any loaded entry marks the section as checked.
     */
    private void loadFeedingEntries() {
        layoutStatFeedingList.removeAllViews();
        for (ReportNursing feeding: feeding) {

            Calendar time = DateUtil.getCalendar(feeding.time_nursing, "HH:mm");
            addFeedingEntry(null, time, feeding.volume, true);

            setCheckItem(true);
        }
    }

    void initView(Context context, AttributeSet attrs) {
        LinearLayout contentView = (LinearLayout) ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_stat_ranged_feeding, this);

        ButterKnife.bind(this, contentView);

        reportKey = "stat_feeding";

        // picker dialog layout
        dialog = new ValuePickerDialog(activity, R.layout.dialog_time_number_picker);
        // Runs after binding, because it fills layoutStatFeedingList and shows
        // imgStatFeedingShadow.
        loadFeedingEntries();
    }

    @OnClick(R.id.layout_add_stat_feeding)
    @Override
    public void onClick(View v) {
        if (v == layoutAddStatFeeding) {
            // At seven or more rows, a toast is shown instead of the dialog; editing an existing
            // row is not limited.
            if (layoutStatFeedingList.getChildCount() >= 7) {
                PopupHelper.showToast(activity, R.string.str_max_obly_service_count_error, 2);
                return;
            }
            showFeedingDialog(null);
        }
        else if (v.getId() == 2131362051) {
            showFeedingDialog((AddDeleteLayout) v);
        }
        else if (v.getId() == R.id.imgDelete) {
            // The icon's tag is the whole row. After it is removed, the shadow and the checked
            // state follow whether any rows remain.
            View item = (View) v.getTag();
            ((ViewGroup) item.getParent()).removeView(item);

            imgStatFeedingShadow.setVisibility(layoutStatFeedingList.getChildCount() > 0 ? View.VISIBLE : View.GONE);
            setCheckItem(layoutStatFeedingList.getChildCount() > 0);
        }
    }

    /**
     * The dialog is seeded with the hundreds of qty (qty/100) and its tens digit (qty%100/10): 250
     * gives 2 and 5. The fallbacks passed to getInt are 200 for the first value and 0 for the
     * second. The callback stores value2*100 + value3 as the row's qty.
     */
    public void showFeedingDialog(final AddDeleteLayout layout) {
        if (!dialog.isShowing()) {
            dialog.initViews(getTime(layout, "time"),Integer.valueOf(getInt(layout, "qty", 200) / 100),Integer.valueOf(getInt(layout, "qty", 0) % 100 / 10));
            dialog.setThreeValuesCallback(new ValuePickerDialog.ThreeValuesCallback() {
                @Override
                public void onValuesSet(Object currentValue1, Object currentValue2, Object currentValue3) {
                    addFeedingEntry(layout, (Calendar)currentValue1, ((Integer) currentValue2).intValue()*100 + ((Integer) currentValue3).intValue(), false);
                    setCheckItem(true);
                }
            });

            dialog.setLastValue10Step("%02d");

            dialog.show();
        }
    }

    /**
     * Skips rows that have neither a time nor a positive qty. A row with a time but no qty is sent
     * with 0. Times are HH:mm in the default locale, or an empty string when absent. An empty
     * result still sets an empty list on the model.
     */
    @Override
    public void getParameter(ReportModel params) {
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

        ArrayList<ReportNursing> reportfeedings = new ArrayList<ReportNursing>();

        for (int i = 0; i < layoutStatFeedingList.getChildCount(); i++) {
            ViewGroup item = (ViewGroup) layoutStatFeedingList.getChildAt(i);

            AddDeleteLayout addDeleteLayout = item.findViewById(2131362051);
            Bundle bundle = (Bundle) addDeleteLayout.getTag();

            Calendar time = (Calendar) bundle.getSerializable("time");
            int qty = bundle.getInt("qty");

            if(time == null && qty <= 0) continue;

            String timeStr = "";
            if (time != null) {
                timeStr = timeFormat.format(time.getTime());
            }

            ReportNursing reportfeeding = new ReportNursing(timeStr, qty);
            reportfeedings.add(reportfeeding);
        }

        if (!reportfeedings.isEmpty()) {
            params.setNursing(reportfeedings);
        } else {
            params.setNursing(new ArrayList<ReportNursing>());
        }
    }
}
