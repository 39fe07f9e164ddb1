/*
 * Month calendar widget: a weekday header row above a grid of day cells built by an inner adapter.
 * Styling comes from view attributes read once at construction; then the layout is inflated,
 * divider lines applied, the header built and the current month loaded. setYearMonth rebuilds the
 * list of day items only when the year or month changes and always redraws, and the adapter's
 * getView styles each cell and lets an optional DayCustomizer add a custom view, a badge color and
 * click handling. startTodayFocusEffect schedules a redraw in which today's cell switches to its
 * today background after a short delay.
 */
package com.dradalia.talsaro.widget.calendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.databinding.CalendarMonthDayBinding;

import com.dradalia.talsaro.ColorResources;
import com.dradalia.talsaro.DrawableRes;
import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.StringResourceIds;
import com.dradalia.talsaro.StyleableIds;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.network.model.attendance.Attendance;
import com.dradalia.talsaro.util.SizeUtil;
import com.dradalia.talsaro.widget.ExpandableHeightGridView;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 월별 캘린더 뷰를 보여주는 위젯 클래스
 */
public class MonthView extends LinearLayout implements AdapterView.OnItemClickListener {
    /**
     * Callbacks for a caller's per-day content. getDayCustomView gets the cell's existing custom
     * child as reuse, or null; onItemClick calls only the four-argument onDayItemClick;
     * showBadgeColor receives only the day of month, so its answer applies to every cell with that
     * number, though the badge shows only inside the displayed month.
     */
    public interface DayCustomizer {
        View getDayCustomView(int month, int day, boolean today, boolean inMonth, View reuse, ViewGroup parent);
        void onDayItemClick(int month, int day, boolean today, boolean inMonth);
        void onDayItemClick(int month, int day, boolean today, boolean inMonth, Attendance attendance);
        Integer showBadgeColor(int day);
    }
    /**
     * Indexed from Sunday at 0, which matches Calendar.DAY_OF_WEEK minus one as used by buildDays;
     * initDayOfWeek wraps around it to start on Monday.
     */
    private int[] weekdayNames = new int[] {
            StringResourceIds.sunday,
            StringResourceIds.monday,
            StringResourceIds.tuesday,
            StringResourceIds.wednesday,
            StringResourceIds.thursday,
            StringResourceIds.friday,
            StringResourceIds.saturday
    };

    private boolean startSunday = true;
    private boolean showWeek = true;
    private ExpandableHeightGridView gridView;
    private int weekMinHeight;
    private int weekTextSize;
    private int weekTextColor;
    private int weekTextColorSunday;
    private int weekBackgroundColor;
    private int dayMinHeight;
    private int dayTextSize;
    private int dayTextColor;
    private int dayTextColorSunday;
    private int dayTextColorDimmed;
    private int dayTextColorSundayDimmed;
    private int dayTextColorToday;
    private int weekPaddingStart;
    private int weekPaddingEnd;
    private int weekPaddingTop;
    private int weekPaddingBottom;
    private int dividerHeight;
    private int dividerColor;
    private CalendarAdapter2 adapter;
    private int dayBackground;
    private int todayBackground;
    private LinearLayout rootLayout;
    private LinearLayout dayOfWeekLayout;
    LayoutInflater inflater;
    private DayCustomizer dayCustomizer;
    /**
     * Set by triggerTodayFocus and cleared by the first getView that draws today's in-month cell,
     * so the delayed background swap happens once per trigger.
     */
    private boolean todayFocusPending;

    public MonthView(Context context) {
        super(context);

        initAttributes(context, null);
    }

    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initAttributes(context, attrs);
    }

    public MonthView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initAttributes(context, attrs);
    }

    public MonthView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initAttributes(context, attrs);
    }

    /**
     * Order matters: attributes are read first since applyDivider, initDayOfWeek and the adapter
     * use them, and the layout must be inflated before applyDivider reads its children's layout
     * params.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        // read attrs
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.MonthView);

        try {
            showWeek = a.getBoolean(StyleableIds.MonthView_showWeek, true);
            startSunday = a.getBoolean(StyleableIds.MonthView_startSunday, true);
            weekMinHeight = a.getDimensionPixelSize(StyleableIds.MonthView_week_minHeight, SizeUtil.dp2px(16));
            weekTextSize = a.getDimensionPixelSize(StyleableIds.MonthView_week_textSize, SizeUtil.sp2px(getContext(), 11f));
            weekTextColor = a.getColor(StyleableIds.MonthView_week_textColor, ContextCompat.getColor(context, ColorResources.gray_7));
            weekTextColorSunday = a.getColor(StyleableIds.MonthView_week_textColorSunday, ContextCompat.getColor(context, ColorResources.gray_3));
            weekBackgroundColor = a.getColor(StyleableIds.MonthView_week_backgroundColor, ContextCompat.getColor(context, ColorResources.white));
            dayMinHeight = a.getDimensionPixelSize(StyleableIds.MonthView_day_minHeight, SizeUtil.dp2px(56));
            dayTextSize = a.getDimensionPixelSize(StyleableIds.MonthView_day_textSize, SizeUtil.sp2px(getContext(), 14f));
            dayTextColor = a.getColor(StyleableIds.MonthView_day_textColor, ContextCompat.getColor(context, ColorResources.gray_7));
            dayTextColorDimmed = a.getColor(StyleableIds.MonthView_day_textColorDimmed, ContextCompat.getColor(context, ColorResources.gray_3));
            dayTextColorSunday = a.getColor(StyleableIds.MonthView_day_textColorSunday, ContextCompat.getColor(context, ColorResources.gray_3));
            dayTextColorSundayDimmed = a.getColor(StyleableIds.MonthView_day_textColorSundayDimmed, ContextCompat.getColor(context, ColorResources.gray_3));
            dayTextColorToday = a.getColor(StyleableIds.MonthView_day_textColorToday, ContextCompat.getColor(context, ColorResources.white));
            dividerColor = a.getColor(StyleableIds.MonthView_divider_color, ContextCompat.getColor(context, ColorResources.gray_4));
            dividerHeight= a.getDimensionPixelSize(StyleableIds.MonthView_divider_height, SizeUtil.dp2px(0.7f));
            dayBackground = a.getResourceId(StyleableIds.MonthView_day_background, DrawableRes.selector_monthview_day);
            todayBackground = a.getResourceId(StyleableIds.MonthView_day_backgroundToday, DrawableRes.selector_monthview_today);
        } finally {
            a.recycle();
        }

        // Header padding is fixed, not taken from attributes.
        weekPaddingTop = weekPaddingBottom = SizeUtil.dp2px(2);
        weekPaddingStart = weekPaddingEnd = SizeUtil.dp2px(7);

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootLayout = (LinearLayout) inflater.inflate(LayoutIds.widget_calendar_month, this);
        dayOfWeekLayout = (LinearLayout) rootLayout.findViewById(ViewIdConstants.layoutDayOfWeek);
        gridView = (ExpandableHeightGridView) rootLayout.findViewById(ViewIdConstants.gridCalendar);
        gridView.setOnItemClickListener(this);
        applyDivider(dividerColor, dividerHeight);

        if (showWeek) {
            initDayOfWeek(dayOfWeekLayout);
            dayOfWeekLayout.setVisibility(View.VISIBLE);
        } else {
            dayOfWeekLayout.setVisibility(View.GONE);
        }

        adapter = new CalendarAdapter2();
        gridView.setAdapter(adapter);

        // Null loads the current month, which builds the first set of days.
        setYearMonth(null);
    }

    private void triggerTodayFocus() {
        todayFocusPending = true;
        notifyDataSetChanged();
    }

    public void setCustomDayView(DayCustomizer dayCustomizer) {
        this.dayCustomizer = dayCustomizer;
    }

    /**
     * A returned view is added only when the container is empty; when a child already exists the
     * customizer is expected to update reuse, and whatever it returns is not attached.
     */
    private void attachCustomDayView(ViewGroup container, CalendarAdapter2.DayItem item) {
        if (dayCustomizer == null || container == null || item == null) {
            return;
        }
        View reuse = container.getChildCount() > 0 ? container.getChildAt(0) : null;
        View customView = dayCustomizer.getDayCustomView(item.month, item.day, item.today, item.inMonth, reuse, container);
        if (reuse == null && customView != null) {
            container.addView(customView);
        }
    }

    /**
     * 요일 부분 생성하기
     */
    public void initDayOfWeek(LinearLayout dayOfWeekLayout) {
        if (dayOfWeekLayout == null) {
            return;
        }

        dayOfWeekLayout.setMinimumHeight(weekMinHeight);
        dayOfWeekLayout.setGravity(Gravity.CENTER_VERTICAL);
        dayOfWeekLayout.setBackgroundColor(weekBackgroundColor);
        dayOfWeekLayout.removeAllViews();

        // A Monday start begins at index 1 and reaches Sunday last through the modulo: 6 + 1 = 7
        // becomes 0. stringIndex counts the seven labels added and ends the loop.
        int dayIndex = startSunday ? 0 : 1;
        int stringIndex = 0;
        while(true) {
            TextView view = new TextView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.weight = 1;
            view.setLayoutParams(params);
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, weekTextSize);
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setPadding(weekPaddingStart, weekPaddingTop, weekPaddingEnd, weekPaddingBottom);
            // Sunday's label gets its own color whichever column it lands in.
            if (dayIndex == 0) {
                view.setTextColor(weekTextColorSunday);
            } else {
                view.setTextColor(weekTextColor);
            }
            view.setText(weekdayNames[dayIndex]);
            dayOfWeekLayout.addView(view);
            dayIndex++;
            dayIndex %= weekdayNames.length;
            stringIndex++;
            if (stringIndex == weekdayNames.length) {
                break;
            }
        }
    }

    /**
     * adapter 데이터와 화면을 갱신한다.
     */
    public final void notifyDataSetChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (dayCustomizer == null || adapter == null) {
            return;
        }
        // item is null only for a position outside the list.
        CalendarAdapter2.DayItem item = adapter.getItem(position);
        if (item != null) {
            dayCustomizer.onDayItemClick(item.month, item.day, item.today, item.inMonth);
        }
    }

    /**
     * 선 모양과 색을 변경한다.
     */
    protected void applyDivider(int divColor, int divHeight) {
        // The root's color shows through the gaps left by the bottom margins and the grid's
        // vertical spacing, which draws the divider lines with divHeight as their thickness.
        if (rootLayout != null) {
            rootLayout.setBackgroundColor(divColor);
        }

        if (dayOfWeekLayout != null && this.showWeek) {
            // Casting to LinearLayout.LayoutParams requires that the inflated layout puts these
            // views in a LinearLayout.
            LinearLayout.LayoutParams params = (LayoutParams) dayOfWeekLayout.getLayoutParams();
            params.bottomMargin = divHeight;
            dayOfWeekLayout.setLayoutParams(params);
        }

        if (gridView != null) {
            gridView.setVerticalSpacing(divHeight);
            LinearLayout.LayoutParams params = (LayoutParams) gridView.getLayoutParams();
            params.bottomMargin = divHeight;
            gridView.setLayoutParams(params);
        }
    }

    /**
     * 달력의 년 월을 지정한다.
     * @param yearMonth 없으면 현재
     */
    public final void setYearMonth(Calendar yearMonth) {
        if (yearMonth == null) {
            yearMonth = Calendar.getInstance();
        }
        adapter.setMonth(yearMonth);
    }


    /**
     * Adapter whose data is a flat list of DayItem, one per grid cell, row by row, always a whole
     * number of weeks beginning at the first column.
     */
    private class CalendarAdapter2 extends BaseAdapter {
        private Calendar displayMonth;
        private ArrayList days = new ArrayList();
        private int sundayColumn;

        /**
         * 달력 달에 들어갈 날짜를 설정한다. 일요일시작인 경우 데이터를 설정하는 방법은 다르다.
         * 월요일 시작은 월요일부터, 일요일 시작은 일요일부터 데이터가 설정된다.
         */
        private void buildDays() {
            if (displayMonth == null) {
                return;
            }

            days.clear();
            // Sunday is the first column for a Sunday start and the last for a Monday start;
            // getView compares position % 7 against it.
            sundayColumn = startSunday ? 0 : 6;

            int displayYear = displayMonth.get(Calendar.YEAR);
            int displayMonthOfYear = displayMonth.get(Calendar.MONTH);

            Calendar nextMonth = (Calendar) displayMonth.clone();
            nextMonth.add(Calendar.MONTH, 1);
            // For December the next month is January, 0, so the end test below also works across
            // the year.
            int nextMonthOfYear = nextMonth.get(Calendar.MONTH);

            Calendar today = Calendar.getInstance();
            int todayDayOfYear = today.get(Calendar.DAY_OF_YEAR);
            int todayYear = today.get(Calendar.YEAR);

            Calendar temp = (Calendar) displayMonth.clone();
            temp.set(Calendar.DAY_OF_MONTH, 1);
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and the subtraction turns it
            // into the first day's column. For a month starting on Wednesday (4), a Sunday start
            // gives 3 and a Monday start gives 2; a Sunday first day with a Monday start gives 1 -
            // 2 = -1, wrapped to 6.
            int dayOfMonth = temp.get(Calendar.DAY_OF_WEEK);

            if (startSunday) {
                dayOfMonth--;
            } else {
                dayOfMonth -= 2;
            }

            if (dayOfMonth < 0) {
                dayOfMonth += 7;
            }

            // Stepping back that many days fills the first row with the previous month's last
            // days.
            temp.add(Calendar.DAY_OF_MONTH, -dayOfMonth);
            while (true) {
                int year = temp.get(Calendar.YEAR);

                int thisMonth = displayMonthOfYear;

                DayItem item = new DayItem();
                item.month = (short) temp.get(Calendar.MONTH);
                item.day = (short) temp.get(Calendar.DAY_OF_MONTH);
                // inMonth compares year and month and today compares year and day of year, so
                // neither matches the same day number in another month.
                item.inMonth = displayYear == year && thisMonth == temp.get(Calendar.MONTH);
                item.today = todayYear == year && todayDayOfYear == temp.get(Calendar.DAY_OF_YEAR);
                days.add(item);

                temp.add(Calendar.DATE, 1);
                // Calendar.DAY_OF_WEEK is the field constant 7, so the loop stops once the next
                // month has been reached and the list holds whole weeks. With a Sunday start, a
                // 30-day month beginning on Sunday has 30 items after its last day, so five days
                // of the next month are added to reach 35; a 28-day month beginning on Sunday
                // stops at exactly 28.
                if (temp.get(Calendar.MONTH) == nextMonthOfYear && days.size() % Calendar.DAY_OF_WEEK == 0) {
                    break;
                }
            }
        }

        /**
         * Used by the delayed task in getView to put the today background back on the cell.
         */
        private void applyDayBackground(View view) {
            view.setBackgroundResource(getTodayBackground());
        }

        void setMonth(Calendar calendar) {
            if (calendar == null) {
                return;
            }

            // Rebuilding only when year or month differs keeps the days list for repeated calls on
            // the same month, while the redraw below runs every time. The stored Calendar is a
            // clone, so later changes to the caller's object do not move the displayed month.
            if (this.displayMonth == null
                    || (this.displayMonth != null &&
                    (this.displayMonth.get(Calendar.YEAR) != calendar.get(Calendar.YEAR) || this.displayMonth.get(Calendar.MONTH) != calendar.get(Calendar.MONTH)))
            ) {
                // 달력 표시할 데이터를 설정한다.
                this.displayMonth = (Calendar) calendar.clone();
                buildDays();
            }

            // 데이터가 변경된 것을 알린다.
           notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return days.size();
        }

        /**
         * month is Calendar's zero-based month; day is the day of month.
         */
        class DayItem {
            short month;
            short day;
            boolean inMonth;
            boolean today;
        }

        /**
         * Returns null for any position outside the list instead of throwing.
         */
        @Override
        public DayItem getItem(int position) {
            if (position < 0 || position >= getCount()) {
                return null;
            }

            return (DayItem)days.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new cell is inflated on every call and convertView is not used, so each cell
            // starts from the layout's defaults.
            CalendarMonthDayBinding binding = CalendarMonthDayBinding.inflate(inflater, parent, false);
            View root = binding.getRoot();

            // This background is replaced below whenever item is non-null; it stays only for a
            // position without an item.
            root.setBackgroundResource(MonthView.this.getDayBackground());
            root.setMinimumHeight(MonthView.this.getDayMinHeight());

            DayItem item = getItem(position);
            attachCustomDayView(binding.layoutCustomDayView, item);
            if (getDayCustomizer() != null && item != null) {
                Integer colorInt = getDayCustomizer().showBadgeColor(item.day);
                // With a customizer, the badge is tinted only for an in-month day with a color and
                // hidden otherwise; without a customizer its visibility is left as inflated.
                if (colorInt != null && item.inMonth) {
                    binding.ivBadge.setColorFilter(colorInt);
                } else {
                    binding.ivBadge.setVisibility(View.GONE);
                }
            }

            if (item != null) {
                binding.lblDay.setTextSize(TypedValue.COMPLEX_UNIT_PX, MonthView.this.getDayTextSize());

                // 일요일 여부 파악
                int dayOfWeek = position % Calendar.DAY_OF_WEEK;
                // Each row holds seven cells, so position % 7 is the column.
                boolean isSunday = dayOfWeek == sundayColumn;

                // 월이 아닐 경우는 다른 색을 보여준다.
                if (item.inMonth) {
                    if (isSunday) {
                        binding.lblDay.setTextColor(MonthView.this.getDayTextColorSunday());
                    } else {
                        binding.lblDay.setTextColor(MonthView.this.getDayTextColor());
                    }
                } else {
                    if (isSunday) {
                        binding.lblDay.setTextColor(MonthView.this.getDayTextColorSundayDimmed());
                    } else {
                        binding.lblDay.setTextColor(MonthView.this.getDayTextColorDimmed());
                    }
                }

                // 오늘을 표시한다.
                if (item.today && item.inMonth) {
                    // Today is highlighted only when it lies in the displayed month, and its text
                    // color overrides the one chosen above.
                    binding.lblDay.setTextColor(MonthView.this.getDayTextColorToday());
                    root.setBackgroundResource(MonthView.this.getTodayBackground());

                    // For the focus effect the cell first shows the normal day background and
                    // switches to the today background 100 ms later on the current thread's
                    // looper, which makes the change visible; the flag is cleared first so only
                    // this one cell in this one pass does it.
                    if (isTodayFocusPending()) {
                        setTodayFocusPending(false);

                        root.setBackgroundResource(MonthView.this.getDayBackground());

                        new Handler(Looper.myLooper()).postDelayed(() -> {
                            applyDayBackground(root);
                        }, 100);
                    }
                } else {
                    root.setBackgroundResource(MonthView.this.getDayBackground());
                }

                binding.lblDay.setText(String.valueOf(item.day));
            }

            return root;
        }

    }

    private int getDayTextSize() {
         return dayTextSize;
    }

    private DayCustomizer getDayCustomizer() {
        return dayCustomizer;
    }

    private int getDayBackground() {
        return dayBackground;
    }

    private int getTodayBackground() {
        return todayBackground;
    }

    private int getDayMinHeight() {
        return dayMinHeight;
    }

    private int getDayTextColor() {
        return dayTextColor;
    }

    private int getDayTextColorDimmed() {
        return dayTextColorDimmed;
    }

    private int getDayTextColorSunday() {
        return dayTextColorSunday;

    }

    private int getDayTextColorSundayDimmed() {
        return dayTextColorSundayDimmed;
    }

    private int getDayTextColorToday() {
        return dayTextColorToday;
    }

    private boolean isTodayFocusPending() {
        return todayFocusPending;
    }

    private void setTodayFocusPending(boolean pending) {
        todayFocusPending = pending;
    }

    /**
     * Waits delayMillis, then sets the pending flag and redraws, so the next today cell drawn
     * plays the delayed background switch.
     */
    public void startTodayFocusEffect(long delayMillis) {
        new Handler(Looper.myLooper()).postDelayed(() -> {
            triggerTodayFocus();
        }, delayMillis);
    }
}
