/*
 * Lays out one month of DayItemView cells in a seven-column grid. initCalendar stores the month
 * timestamp and rebuilds one child per entry of DateHelper.getMonthList, wiring clicks only for
 * days that are not in the future. Children are added in the same order as months, which lets
 * findDayView map a date back to a child by index. setData pushes attendance records onto matching
 * cells, setSelectedDate moves the highlight tracked in isSelectedView, and onLayout positions the
 * cells and records viewHeight.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.get
import com.dradalia.talsaro.AttrRes
import com.dradalia.talsaro.network.model.simpleAttendance.SimpleAttendance
import com.dradalia.talsaro.util.DeviceUtil
import app.date.DateHelper
import logging.AppLog
import java.util.Calendar
import java.util.Date
import kotlin.math.roundToInt

class CalendarContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = AttrRes.calendarViewStyle,
    private var selectedMillis: Long? = null
) : ViewGroup(context, attrs, defStyleAttr) {

    
    private val tag: String = CalendarContainer::class.java.simpleName

    var millis = 0L
        private set

    var viewHeight = 0
        private set

    /**
     * Set through setOnDateClickListener; tapping a clickable day before that throws on the
     * lateinit access.
     */
    private lateinit var onDateClickListener: (Long, SimpleAttendance?) -> Unit

    /**
     * Day timestamps for the shown month, where index i matches child i.
     */
    private var months: List<Long>? = null

    var isSelectedView: DayItemView? = null

    private fun findDayView(l: Long): DayItemView? {
        Calendar.getInstance().apply {
            timeInMillis = l
            // Comparing yyyy-MM-dd strings matches a day whatever its time of day.
            val dateTo = DateHelper.format(this, "yyyy-MM-dd")
            months?.forEachIndexed { index, timeInMillis ->
                Calendar.getInstance().apply {
                    this.timeInMillis = timeInMillis
                    val dateFrom = DateHelper.format(this, "yyyy-MM-dd")

                    if (dateTo == dateFrom) {
                        // Relies on initCalendar having added children in months order.
                        return this@CalendarContainer[index] as DayItemView
                    }
                }
            }
        }
        return null
    }

    fun initCalendar(millis: Long) {
        this.millis = millis

        // Drops the cells of a previously shown month before the new ones are added.
        removeAllViews()

        selectedMillis?.let { selected ->

            Date(millis).apply {
                val k = this
                Date(selected).apply {
                    AppLog.e(tag, "millis : $k, selected : $this")
                }
            }
        }

        months = DateHelper.getMonthList(millis)
        months?.forEach { l ->

            val day = Calendar.getInstance().apply {
                timeInMillis = l
            }

            val today = Calendar.getInstance().apply {
                timeInMillis = millis
            }

            val isSelected = if (selectedMillis != null) {
                // This is exact millisecond equality, so a selected value with another time of day
                // than the list entry selects nothing.
                l == selectedMillis
            } else {
                false
            }

            val calendarDayView = DayItemView(
                context,
                selected = isSelected,
                day = day,
                today = today
            )

            // Days later than now get no click listener, so future dates cannot be tapped.
            if (l <= System.currentTimeMillis()) {
                calendarDayView.setOnClickListener {
                    onDateClickListener.invoke(l, calendarDayView.data)
                }
            }

            addView(calendarDayView)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var baseSize = (52f * DeviceUtil.density).roundToInt()

        val space = (4f * DeviceUtil.density).roundToInt()
        val offsetOfX = (2f * DeviceUtil.density).roundToInt()

        // Example: width 1080 px at density 3 gives space 12 and calculatedSize 1080/7 - 12 = 142,
        // while baseSize is 156, so notchSize is 142.
        val calculatedSize = ((width / 7f) - space).toInt()
        val notchSize = if (calculatedSize <= baseSize) {
            calculatedSize
        } else {
            baseSize
        }

        var index = 0
        children.forEach {
            // Columns step by cell width plus space and rows by notchSize, so cells are square
            // unless baseSize caps the row height on wide views.
            val viewLeft = (index % 7) * (calculatedSize + space) + offsetOfX
            val viewTop = (index / 7) * notchSize
            val viewRight = viewLeft + calculatedSize
            val viewBottom = viewTop + notchSize
            it.layout(viewLeft, viewTop, viewRight, viewBottom)
            index++
        }

        // With 35 cells and notchSize 142 this is 35*142/7 = 710, which is five full rows; a
        // partial last row adds only part of notchSize.
        viewHeight = ((index * notchSize) / 7)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        with(heightMeasureSpec) {
            setMeasuredDimension(widthMeasureSpec, this);
        }
    }

    fun setData(attendances: List<SimpleAttendance>) {
        children.forEach { view ->
            (view as DayItemView).let { dayView ->
                val filteredAttendance = attendances.firstOrNull {
                    // Records are matched by date_attended against the cell's dateText. The first
                    // record wins when several share a date, and cells without a record keep their
                    // current data.
                    it.date_attended == dayView.dateText
                }
                filteredAttendance?.let {
                    dayView.setData(filteredAttendance)
                }
            }
        }
        invalidate()
    }

    fun setOnDateClickListener(onDateClick: (Long, SimpleAttendance?) -> Unit) {
        onDateClickListener = onDateClick
    }

    fun setSelectedDate(l: Long): View? {
        val selectedView = findDayView(l)
        if(selectedView != null) {
            // The old highlight is cleared unless it is the same cell, which is re-selected just
            // below.
            this.isSelectedView?.apply {
                if (this != selectedView) {
                    this.setSelection(false)
                }
                this@CalendarContainer.isSelectedView = null
            }

            this.isSelectedView = selectedView.apply {
                setSelection(true)
            }
        } else {
            // This page has no cell for l, so any earlier highlight here is cleared and null is
            // returned.
            this.isSelectedView?.apply {
                this.setSelection(false)
                this@CalendarContainer.isSelectedView = null
            }
        }
        return this.isSelectedView
    }
}
