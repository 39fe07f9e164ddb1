package com.dradalia.talsaro.rollbook.simpleAttendance.calendar

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View.MeasureSpec
import android.widget.FrameLayout
import androidx.core.view.isVisible
import app.databinding.CalendarMonthDayBinding
import app.date.DateHelper
import com.dradalia.talsaro.network.model.simpleAttendance.SimpleAttendance
import java.util.Calendar

/**
 * One day cell of CalendarContainer's month grid: the day number, a badge once the day has an
 * attendance, and the selected state. Days of the neighbouring months that fill the first and
 * last weeks are shown disabled.
 */
@SuppressLint("ViewConstructor")
class DayItemView(
    context: Context,
    selected: Boolean,
    day: Calendar,
    today: Calendar
) : FrameLayout(context) {

    private val binding = CalendarMonthDayBinding.inflate(LayoutInflater.from(context), this, true)

    /** The day as "yyyy-MM-dd", the form of SimpleAttendance.date_attended. */
    val dateText: String = DateHelper.format(day, "yyyy-MM-dd")

    /** The attendance of this day, once setData has given one. */
    var data: SimpleAttendance? = null
        private set

    init {
        binding.lblDay.text = day.get(Calendar.DAY_OF_MONTH).toString()
        val isInMonth = day.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
            day.get(Calendar.MONTH) == today.get(Calendar.MONTH)
        binding.lblDay.isEnabled = isInMonth
        binding.ivBadge.isVisible = false
        setSelection(selected)
    }

    /** CalendarContainer places its cells without measuring them: a cell measures itself to the place it is given. */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        measure(MeasureSpec.makeMeasureSpec(right - left, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(bottom - top, MeasureSpec.EXACTLY))
        super.onLayout(changed, left, top, right, bottom)
    }

    fun setData(attendance: SimpleAttendance) {
        data = attendance
        binding.ivBadge.isVisible = !attendance.status.isNullOrEmpty()
    }

    fun setSelection(selected: Boolean) {
        binding.layoutDay.isSelected = selected
        binding.lblDay.isSelected = selected
    }
}
