/*
 * Shows a day's baby-food entries as tappable rows, each with a time and a free-text description,
 * and turns the rows back into ReportFood objects for the report. The constructors set activity
 * and the starting list before initView runs. initView inflates the layout, binds the views,
 * creates the time-and-text picker dialog and renders food_times through loadFoodEntries. Tapping
 * the add button or a row opens the dialog, whose callback creates or updates a row through
 * addFoodEntry. Each row keeps its values in a Bundle set as the tag of its AddDeleteLayout, and
 * getParameter reads those tags back in list order.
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
import com.dradalia.talsaro.network.model.report.ReportFood;
import com.dradalia.talsaro.network.model.report.ReportModel;
import com.dradalia.talsaro.presentation.report.detail.ValuePickerDialog;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.util.DateUtil;
import com.dradalia.talsaro.util.StringUtil;
import com.dradalia.talsaro.widget.button.AddDeleteLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * After loading, the children of layoutStatBabyFoodList hold all entry data; food_times is read
 * only once, by loadFoodEntries while the view is built.
 */
public class RWDetailBabyFoodView extends CheckableReportView implements View.OnClickListener {
    @BindView(R.id.layout_add_stat_baby_food)
    public LinearLayout layoutAddStatBabyFood;

    @BindView(R.id.layout_stat_baby_food_list)
    public LinearLayout layoutStatBabyFoodList;

    @BindView(R.id.img_stat_baby_food_shadow)
    public ImageView imgStatBabyFoodShadow;

    /**
     * The context is cast to Activity and later used to inflate rows, show toasts and own the
     * dialog. activity is assigned before initView because initView passes it to the dialog
     * constructor.
     */
    public RWDetailBabyFoodView(Context context) {
        super(context);
        this.activity = (Activity) context;
        initView(context, null);
    }

    /**
     * Field initializers run after super(context) but before the constructor body, so the
     * three-argument constructor replaces this empty list before initView reads it.
     */
    public ArrayList<ReportFood> food_times = new ArrayList<ReportFood>();

    public Activity activity;

    /**
     * callback and food_times are set before initView so that loadFoodEntries renders the passed
     * entries; the list must not be null, since it is iterated there.
     */
    public RWDetailBabyFoodView(Context context, ReportCallback callback, ArrayList<ReportFood> food_times) {
        super(context);
        this.activity = (Activity) context;
        this.callback = callback;
        this.food_times = food_times;
        initView(context, null);
    }

    /**
     * With a null layout, inflates a new row, routes clicks on its button and its delete icon to
     * this view's onClick, and appends the row; with an existing layout, only that row's Bundle
     * and text change. Either way the whole list is then re-sorted by time, so both new and edited
     * rows end up in time order.
     */
    private void addFoodEntry(AddDeleteLayout layout, Calendar time, String description) {
        if (layout == null) {
            ViewGroup item = (ViewGroup) View.inflate(activity, R.layout.layout_stat_baby_food_item, null);
            layout = (AddDeleteLayout) item.findViewById(2131362050);
            layout.setOnClickListener(this);
            // This empty Bundle becomes the row's data store; the sort comparator, getParameter
            // and the dialog's getTime/getDesc all read it back from the tag.
            layout.setTag(new Bundle());

            if (StringUtil.isNotNull(layout.getText().toString())) {
                layout.setText(layout.getText().toString().toLowerCase());
            }

            layout.getImgDelete().setOnClickListener(this);
            // The delete icon's tag is the whole row, so onClick can remove the row from its
            // parent without searching the list.
            layout.getImgDelete().setTag(item);
            layoutStatBabyFoodList.addView(item);
            imgStatBabyFoodShadow.setVisibility(View.VISIBLE);
        }

        Bundle bundle = (Bundle)layout.getTag();

        String text = "";
        if (time != null) {
            text = text + DateUtil.format(time.getTime(), activity.getString(R.string.format_time_2));
        }
        // time is stored even when null, which clears any earlier time on an edited row.
        bundle.putSerializable("time", time);

        String desc = "";
        // The Bundle keeps the description as typed, while the shown text puts two spaces between
        // the formatted time and the description.
        if (description != null) {
            desc = "  " + description;
            text = text + desc;
            bundle.putString("desc", description);
        }

        layout.setText(StringUtil.makeSpannableString(activity, text, R.color.black,
                R.color.transparent, desc));

        // The children are copied out, sorted, and re-added after removeAllViews; this is how
        // their on-screen order is changed.
        List<View> views = new ArrayList<>();
        for (int i = 0; i < layoutStatBabyFoodList.getChildCount(); i++) {
            View child = layoutStatBabyFoodList.getChildAt(i);
            views.add(child);
        }
        // Compares zero-padded 24-hour HH:mm strings, whose text order matches clock order: 09:05
        // sorts before 14:30 because '0' < '1'. Dates and seconds are ignored, and
        // Collections.sort is stable, so rows in the same minute keep their previous relative
        // order.
        Collections.sort(views, (lhs, rhs) -> {
            AddDeleteLayout btnStatTimeLhs = (AddDeleteLayout) lhs.findViewById(2131362050);
            AddDeleteLayout btnStatTimeRhs = (AddDeleteLayout) rhs.findViewById(2131362050);

            Bundle bundleLhs = (Bundle) btnStatTimeLhs.getTag();
            Bundle bundleRhs = (Bundle) btnStatTimeRhs.getTag();

            Calendar calendarLhs = (Calendar) bundleLhs.getSerializable("time");
            Calendar calendarRhs = (Calendar) bundleRhs.getSerializable("time");

            return DateUtil.format(calendarLhs, "HH:mm").compareTo(DateUtil.format(calendarRhs, "HH:mm"));
        });

        layoutStatBabyFoodList.removeAllViews();
        for (View view : views) {
            layoutStatBabyFoodList.addView(view);
        }
    }

    /**
     * Rebuilds the list from food_times: each HH:mm string is parsed into a Calendar and added as
     * a new row, and any loaded entry marks this section as checked.
     */
    private void loadFoodEntries() {
        layoutStatBabyFoodList.removeAllViews();
        for (ReportFood food : food_times) {

            Calendar time = DateUtil.getCalendar(food.time_meal, "HH:mm");
            addFoodEntry(null, time, food.name);

            setCheckItem(true);
        }
    }

    void initView(Context context, AttributeSet attrs) {
        LinearLayout contentView = (LinearLayout) ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_stat_ranged_baby_food, this);

        ButterKnife.bind(this, contentView);

        reportKey = "stat_food_d";
        // picker dialog layout
        dialog = new ValuePickerDialog(activity, R.layout.dialog_time_edit_text_picker);
        // Runs after ButterKnife.bind, because it adds rows to layoutStatBabyFoodList and shows
        // imgStatBabyFoodShadow.
        loadFoodEntries();
    }

    /**
     * Handles three kinds of click: the add button, bound through ButterKnife; a row's
     * AddDeleteLayout; and a row's delete icon. The last two get this listener in addFoodEntry.
     */
    @OnClick(R.id.layout_add_stat_baby_food)
    @Override
    public void onClick(View v) {
        if (v == layoutAddStatBabyFood) {
            // Caps the list at seven rows: at seven or more, a toast is shown and no dialog opens.
            // Editing an existing row is not limited.
            if (layoutStatBabyFoodList.getChildCount() >= 7) {
                PopupHelper.showToast(activity, R.string.str_max_obly_service_count_error, 2);
                return;
            }

            showBabyFoodDialog(null);
        } else if (v.getId() == 2131362050) {
            showBabyFoodDialog((AddDeleteLayout) v);
        } else if (v.getId() == R.id.imgDelete) {
            // After the row is removed, the shadow and the checked state follow whether any rows
            // remain, so deleting the last row unchecks the section.
            View item = (View) v.getTag();
            ((ViewGroup) item.getParent()).removeView(item);

            imgStatBabyFoodShadow.setVisibility(layoutStatBabyFoodList.getChildCount() > 0 ? View.VISIBLE : View.GONE);
            setCheckItem(layoutStatBabyFoodList.getChildCount() > 0);
        }
    }

    /**
     * A null layout means a new entry, and the callback then creates a row. Otherwise the dialog
     * starts from that row's stored time and text, and the callback updates the same row. Nothing
     * happens while the dialog is already showing, so a second tap cannot replace the pending
     * callback.
     */
    public void showBabyFoodDialog(final AddDeleteLayout layout) {
        if (!dialog.isShowing()) {
            dialog.initViews(getTime(layout, "time"), getDesc(layout, "desc"));
            dialog.setTwoValuesCallback(new ValuePickerDialog.TwoValuesCallback() {
                @Override
                public void onValuesSet(Object currentValue1, Object currentValue2) {
                    addFoodEntry(layout, (Calendar)currentValue1, (String) currentValue2);
                    setCheckItem(true);
                }
            });
            dialog.setOwnerActivity(activity);
            dialog.show();
        }
    }

    /**
     * Builds the food list in on-screen, time-sorted order. Rows without a description are dropped
     * even when they have a time. Times are sent as HH:mm in the default locale, or as an empty
     * string when absent. An empty result still sets an empty list on the model.
     */
    @Override
    public void getParameter(ReportModel params) {
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

        ArrayList<ReportFood> foods = new ArrayList<ReportFood>();

        for (int i = 0; i < layoutStatBabyFoodList.getChildCount(); i++) {
            ViewGroup item = (ViewGroup) layoutStatBabyFoodList.getChildAt(i);

            AddDeleteLayout addDeleteLayout = item.findViewById(2131362050);
            Bundle bundle = (Bundle) addDeleteLayout.getTag();

            Calendar time = (Calendar) bundle.getSerializable("time");
            String desc = bundle.getString("desc");

            if(time == null && StringUtil.isNull(desc)) continue;

            String timeStr = "";
            if (time != null) {
                timeStr = timeFormat.format(time.getTime());
            }

            if(StringUtil.isNotNull(desc))
            {
                ReportFood reportFood = new ReportFood(timeStr, desc);
                foods.add(reportFood);
            }
        }
        if (!foods.isEmpty()) {
            params.setFood(foods);
        } else {
            params.setFood(new ArrayList<ReportFood>());
        }
    }
}
