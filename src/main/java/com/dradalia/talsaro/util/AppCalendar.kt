/*
 * Holds one process-wide calendar and hands out only clones of it, so callers never change the
 * stored time. getInstance creates the shared object lazily under a lock. setTime replaces the
 * stored time from a date string, and falls back to the current time when parsing fails.
 */
package com.dradalia.talsaro.util

import app.date.DateHelper
import java.util.Calendar
import java.util.Date
import java.util.Locale

class AppCalendar {
    private val storedCalendar: Calendar = Calendar.getInstance()

    fun getCalendar(): Calendar {
        return storedCalendar.clone() as Calendar
    }

    fun getLatestCalendar(): Calendar {
        val curr = Calendar.getInstance()
        // When DateHelper reports an hour difference below 1 between now and the stored time, the
        // live clock is returned; otherwise a copy of the stored calendar is returned.
        val diff = DateHelper.getHourDiff(curr.timeInMillis, storedCalendar.timeInMillis)
        return if (diff < 1)
            Calendar.getInstance()
        else
            storedCalendar.clone() as Calendar
    }

    fun getTime(): Date {
        return storedCalendar.time.clone() as Date
    }

    // The same values in the property forms that Kotlin callers write.
    val calendar: Calendar
        @JvmName("calendarValue") get() = getCalendar()

    val latestCalendar: Calendar
        @JvmName("latestCalendarValue") get() = getLatestCalendar()

    val time: Date
        @JvmName("timeValue") get() = getTime()

    fun setTime(dateString: String) {
        try {
            val date = Date(dateString)
            // The parsed date is formatted with a fixed US-locale pattern and then parsed again by
            // Date(String). A failure in either step lands in the catch.
            storedCalendar.time = Date(DateHelper.format(date, "EEE, d MMM yyyy HH:mm:ss Z", Locale.US))
        } catch (e: Exception) {
            e.printStackTrace()
            storedCalendar.time = Date()
        }

    }

    companion object {

        private var calendarInstance: AppCalendar? = null

        @JvmStatic
        fun getInstance(): AppCalendar {
            var current = calendarInstance
            if (current == null) {
                synchronized(this) {
                    // Reading calendarInstance again inside the lock stops a second thread, which
                    // waited on the lock, from building another instance.
                    current = calendarInstance
                    if (current == null) {
                        current = AppCalendar()
                        calendarInstance = current
                    }
                }
            }
            return current!!
        }
    }
}
