package com.dradalia.talsaro.util

import android.content.Context
import app.date.DateHelper
import java.util.Calendar
import java.util.Date

/**
 * The date helpers under the names the older screens use; each hands on to DateHelper or
 * DateFormatUtil. Months are numbered from 1, as the API takes them.
 */
object DateUtil {

    /** The date that dateStr gives in pattern, or null when it doesn't parse. */
    @JvmStatic
    fun format(dateStr: String?, pattern: String?): Date? = DateHelper.parse(dateStr, pattern)

    @JvmStatic
    fun format(date: Date?, pattern: String): String = DateFormatUtil.format(date, pattern)

    @JvmStatic
    fun format(dateStr: String?, inPattern: String?, toPattern: String): String = DateHelper.format(dateStr, inPattern, toPattern)

    @JvmStatic
    fun format(calendar: Calendar?, pattern: String): String = DateFormatUtil.format(calendar, pattern)

    /** The date and the time in the formats of two string resources (-1 or 0 leaves one out). */
    @JvmStatic
    fun format(date: Date?, dateFormatResId: Int, timeFormatResId: Int): String =
        DateFormatUtil.format(date, dateFormatResId, timeFormatResId)

    /** The same for a time given in milliseconds. */
    @JvmStatic
    fun format(millis: Long, dateFormatResId: Int, timeFormatResId: Int): String =
        format(Date(millis), dateFormatResId, timeFormatResId)

    /** The same for a server (GMT) time such as "2015-12-25T13:44:00Z". */
    @JvmStatic
    fun format(gmtDate: String?, dateFormatResId: Int, timeFormatResId: Int): String =
        if (gmtDate.isNullOrBlank()) "" else format(DateHelper.getGMTDate(gmtDate), dateFormatResId, timeFormatResId)

    @JvmStatic
    fun getCalendar(date: String?, pattern: String?): Calendar? = DateHelper.getCalendar(date, pattern)

    @JvmStatic
    fun getCurrentCalendar(pattern: String): Calendar = DateHelper.getCurrentCalendar(pattern)

    /** Today in pattern, such as "2024-03-01" for "yyyy-MM-dd". */
    @JvmStatic
    fun getCurrentDate(pattern: String): String = DateHelper.getCurrentDateString(pattern)

    /** Now as "yyyy-MM-dd HH:mm:ss". */
    @JvmStatic
    fun getCurrentDateString2(): String = DateHelper.getCurrentDateTimeString()

    @JvmStatic
    fun getDateToday(pattern: String): Date = DateHelper.getDateToday(pattern)

    @JvmStatic
    fun getYear(calendar: Calendar): Int = calendar.get(Calendar.YEAR)

    @JvmStatic
    fun getMonth(calendar: Calendar): Int = calendar.get(Calendar.MONTH) + 1

    @JvmStatic
    fun getDay(calendar: Calendar): Int = DateFormatUtil.getDay(calendar)

    @JvmStatic
    fun getDateYearMonth(calendar: Calendar): String = DateFormatUtil.getDateYearMonth(calendar)

    @JvmStatic
    fun getDayDiff(begin: Calendar?, end: Calendar?): Int = DateHelper.getDayDiff(begin, end)

    @JvmStatic
    fun getMonthDiff(begin: Calendar?, end: Calendar?): Int = DateHelper.getMonthDiffFloor(begin, end)

    @JvmStatic
    fun getMinuteDiff(fromMillis: Long, toMillis: Long): Int = DateHelper.getMinuteDiff(fromMillis, toMillis)

    @JvmStatic
    fun getHourDiff(fromMillis: Long, toMillis: Long): Int = DateHelper.getHourDiff(fromMillis, toMillis)

    @JvmStatic
    fun getExactMinuteDiff(begin: Calendar?, end: Calendar?): Int = DateHelper.getExactMinuteDiff(begin, end)

    /** The date as a server (GMT) time string. */
    @JvmStatic
    fun getGMTDate(date: Date): String = DateHelper.getGMTDateString(date)

    /** A server (GMT) time string as local time in pattern. */
    @JvmStatic
    fun getGMTDate(gmtDate: String, pattern: String): String = DateHelper.getLocalDateString(gmtDate, pattern)

    @JvmStatic
    fun isAfter(date: Date?, standard: Date): Boolean = date != null && DateHelper.isAfter(date, standard)

    @JvmStatic
    fun isBetweenDate(date: Calendar, begin: Calendar, end: Calendar, includeSelected: Boolean): Boolean =
        DateHelper.isBetweenDate(date, begin, end, includeSelected)

    @JvmStatic
    fun isBetweenTime(now: Date?, begin: Date?, end: Date?): Boolean = DateHelper.isBetweenTime(now, begin, end)

    @JvmStatic
    fun isCurrentMonth(calendar: Calendar?): Boolean = DateHelper.isCurrentMonth(calendar)

    @JvmStatic
    fun isPassedMonth(calendar: Calendar): Boolean = DateHelper.isPassedMonth(calendar)

    @JvmStatic
    fun isRangeHourOutTime(serverTime: Long, regTime: Long, range: Int): Boolean =
        DateHelper.isRangeHourOutTime(serverTime, regTime, range)

    @JvmStatic
    fun isToday(calendar: Calendar): Boolean = DateHelper.isToday(calendar)

    @JvmStatic
    fun getRollbookLocalInTime(): String? = DateFormatUtil.getRollbookLocalInTime()

    @JvmStatic
    fun getRollbookLocalOutTime(): String? = DateFormatUtil.getRollbookLocalOutTime()

    @JvmStatic
    fun getDateStringOnArticle(context: Context, gmtDate: String?): String =
        if (gmtDate.isNullOrBlank()) "" else DateFormatUtil.getDateStringOnArticle(DateHelper.getGMTDate(gmtDate))

    @JvmStatic
    fun getDateStringOnDetailArticle(context: Context, calendar: Calendar): String =
        DateFormatUtil.getDateStringOnDetailArticle(calendar)

    @JvmStatic
    fun getDateStringOnScheduledDetailArticle(context: Context, calendar: Calendar): String =
        DateFormatUtil.getDateStringOnScheduledDetailArticle(calendar)
}
