/*
 * Pages months in a RecyclerView with Int.MAX_VALUE items, where each position maps to a month
 * offset from the current time, measured from START_POSITION. onBindViewHolder turns a position
 * into a timestamp via getItemId, and the holder's CalendarContainer draws that month and marks
 * the adapter's calendar date as selected. A tapped day first goes through getDifferentMonth,
 * which places the date before, inside or after the page's month, and only then reaches
 * onDateClick.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.calendar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.LayoutIds
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.network.model.simpleAttendance.SimpleAttendance
import java.util.Calendar

class CalendarAdapter(val calendar: Calendar?) : RecyclerView.Adapter<CalendarAdapter.CalendarViewHolder>() {


    private val tag: String = CalendarAdapter::class.java.simpleName
    /**
     * Must be assigned before any day is tapped, or the lateinit access throws.
     */
    lateinit var onDateClick: (Int, Long, SimpleAttendance?) -> Unit

    // 1 if destTime is after the month of currentTime, -1 if before it, 0 if within it
    fun getDifferentMonth(currentTime: Long, destTime: Long): Int {
        Calendar.getInstance().apply {
            timeInMillis = currentTime
            set(Calendar.DATE, 1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            val start = timeInMillis

            Calendar.getInstance().apply {
                timeInMillis = currentTime
                set(Calendar.DATE, getActualMaximum(Calendar.DATE))
                set(Calendar.HOUR_OF_DAY, 23)
                set(Calendar.MINUTE, 59)
                set(Calendar.SECOND, 59)
                set(Calendar.MILLISECOND, 999)
                val end = timeInMillis

                // "end" is the last millisecond of the last day of currentTime's month, and
                // "start" is the first millisecond of its first day.
                val isLeft = end < destTime
                // For example, with currentTime in March, a destTime of 1 April 00:00 makes isLeft
                // true and returns 1, while 28 February makes isRight true and returns -1.
                val isRight = start > destTime

                return if (isLeft) {
                    1
                } else if (isRight) {
                    -1
                } else {
                    0
                }
            }
        }
    }

    override fun getItemId(position: Int): Long {
        Calendar.getInstance().apply {
            // Calendar.getInstance() starts at the current moment, so START_POSITION maps to now
            // and START_POSITION - 3 to three months earlier, keeping the time of day.
            add(Calendar.MONTH, (position - START_POSITION))
            val initTime = timeInMillis
            return initTime
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.layout_calendar_container, parent, false)
        return CalendarViewHolder(view)
    }

    override fun getItemCount(): Int {
        return Int.MAX_VALUE
    }

    override fun onBindViewHolder(holder: CalendarViewHolder, position: Int) {
        val timeInMillis = getItemId(position)
        holder.bind(timeInMillis)
    }

    companion object {
        /**
         * This is the last of the Int.MAX_VALUE positions, so the current month is the final page
         * and every other page is an earlier month.
         */
        const val START_POSITION = Int.MAX_VALUE - 1
    }


    inner class CalendarViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        val calendarContainer: CalendarContainer = view.findViewById(ViewIdConstants.calendarView)

        init {
            calendarContainer.setOnDateClickListener { millis, data ->
                val type = getDifferentMonth(calendarContainer.millis, millis)
                with(onDateClick) {
                    invoke(type, millis, data)
                }
            }
        }

        fun bind(millis: Long) {
            with(calendarContainer) {
                initCalendar(millis)
                calendar?.let {
                    // Every page gets the same selected date, and setSelectedDate clears the
                    // highlight on pages that have no cell for that day.
                    setSelectedDate(it.timeInMillis)
                }
            }
        }
    }
}
