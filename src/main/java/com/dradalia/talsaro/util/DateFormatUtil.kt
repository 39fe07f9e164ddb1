/*
 * Collects the app's date and time helpers in one singleton. Most members pass their arguments
 * straight to DateHelper, and the rest build display strings from string-resource patterns. The
 * article and schedule helpers turn a Calendar into a GMT string with DateHelper.getGMTDateString,
 * then read it back through getLocalDateString using a pattern chosen by comparing the year, or
 * the day, with the current one. Resource text comes from MyApp.get() or getString, so the
 * application instance must be available before these helpers run. Stored rollbook times are read
 * from UserPreferences, where a negative value means nothing was stored.
 */
package com.dradalia.talsaro.util

import android.content.Context
import android.text.SpannableString
import app.date.DateHelper
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.UserPreferences
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateFormatUtil {

    /**
     * JvmOverloads gives Java callers a two-argument form, and in that form the locale stays null
     * when it reaches DateHelper.
     */
    @JvmStatic
    @JvmOverloads
    fun format(date: Date?, strToPattern: String, locale: Locale? = null): String {
        return DateHelper.format(date, strToPattern, locale)
    }

    @JvmStatic
    fun getCalendar(date: String?, format: String?): Calendar? {
        return DateHelper.getCalendar(date, format)
    }

    @JvmStatic
    fun getCalendarGMT(date: String, format: String): Calendar? {
        return DateHelper.getCalendarGMT(date, format)
    }

    @JvmStatic
    fun getCurrentDateGMTString(pattern: String): String {
        return DateHelper.getCurrentDateGMTString(pattern)
    }

    /**
     * 현재 날짜를 반환합니다.
     *
     * @param pattern 날짜 형식
     * @return 날짜 문자열을 반환합니다. (기본 형식 yyyy-MM-dd)
     */
    @JvmStatic
    @JvmOverloads
    fun getCurrentDateString(pattern: String = "yyyy-MM-dd"): String {
        return DateHelper.getCurrentDateString(pattern)
    }

    /**
     * 현재 날짜와 시각을 반환합니다.
     */
    @JvmStatic
    val currentDateTimeString: String
        get() {
            return DateHelper.getCurrentDateTimeString()
        }

    @JvmStatic
    fun getDateYearMonth(cal: Calendar): String {
        // A new SimpleDateFormat is built on every call using the default locale, so a calendar in
        // the third month yields the four-digit year, a hyphen and "03".
        val dateFormat = SimpleDateFormat("yyyy-MM", Locale.getDefault())
        val date = cal
        return dateFormat.format(date.time)
    }

    @JvmStatic
    fun getDay(cal: Calendar): Int {
        // DAY_OF_MONTH is 1-based, so the result lies between 1 and 31.
        return cal.get(Calendar.DAY_OF_MONTH)
    }

    @JvmStatic
    fun getDayDiff(date: Date?): Int {
        return DateHelper.getDayDiff(date)
    }

    /**
     * GMT 날짜를 로컬 날짜로 변경한다.
     *
     * @param dateStr GMT 날짜
     * @param format  날짜 형식
     * @return 현지 날짜 형식으로 반환합니다.
     */
    @JvmStatic
    fun getLocalDateString(dateStr: String, format: String): String {
        return DateHelper.getLocalDateString(dateStr, format)
    }

    @JvmStatic
    fun isBetween(calendar: Calendar?, calendar1: Calendar?, timeFormat: String): Boolean {
        return DateHelper.isBetween(calendar, calendar1, timeFormat)
    }

    /**
     * 지정된 시각이 from 및 to 시각 사이인지 확인합니다.
     *
     * @param target 비교할 날짜/시간
     * @param from   시작 날짜/시간
     * @param to     끝나는 날짜/시간
     * @return target이 from과 to 사이이면 true
     */
    @JvmStatic
    fun isBetweenTime(target: Date?, from: Date?, to: Date?): Boolean {
        return DateHelper.isBetweenTime(target, from, to)
    }

    /**
     * 지정된 날짜가 오늘이면 true를 반환합니다.
     *
     * @param dateStr 비교할 날짜
     * @param format  날짜 형식
     */
    @JvmStatic
    fun isToday(dateStr: String?, format: String?): Boolean {
        return DateHelper.isToday(dateStr, format)
    }

    @JvmStatic
    fun parse(dateStr: String?, format: String?): Date? {
        return DateHelper.parse(dateStr, format)
    }

    @JvmStatic
    fun convertFromHourOfDay(hourOfDay: String): String = if (hourOfDay.length != 4) "" else
        DateFormatUtil.format(DateHelper.parse(hourOfDay, "HHmm"), -1, StringResourceIds.time_short)

    @JvmStatic
    fun convertFromHourOfDay(hourOfDay: String, timeFormatResId: Int): String = if (hourOfDay.length != 4) "" else
        DateFormatUtil.format(DateHelper.parse(hourOfDay, "HHmm"), -1, timeFormatResId)

    /**
     * 오전 오후 변환
     * HH:mm
     */
    fun convertFromHourOfDay3(dateTime: String?): String {
        if (dateTime != null) {
            // trim with it <= ' ' drops every leading and trailing control or space character, so
            // blank input gives "".
            if (dateTime.trim { it <= ' ' }.isEmpty()) return ""
            val split = dateTime.trim { it <= ' ' }.split(":")
            if (split.size < 2) return ""
            // Both parts must be decimal integers, because toInt throws on anything else and
            // nothing here catches it.
            val hour = split[0].toInt()
            val minute = split[1].toInt()

            // Noon keeps its hour under the pm label, so "12:05" becomes "<pm> 12:05", with the
            // minute padded to two digits by %02d.
            return if (hour == 12) {
                String.format(
                    Locale.getDefault(),
                    "%s %d:%02d",
                    MyApp.get().getString(StringResourceIds.pm),
                    hour,
                    minute
                )
            } else {
                // Afternoon hours drop by 12, so "14:30" becomes "<pm> 2:30".
                if (hour > 12) {
                    String.format(
                        Locale.getDefault(),
                        "%s %d:%02d",
                        MyApp.get().getString(StringResourceIds.pm),
                        hour - 12,
                        minute
                    )
                } else {
                    // Morning hours are left as they are, so "9:05" becomes "<am> 9:05".
                    String.format(
                        Locale.getDefault(),
                        "%s %d:%02d",
                        MyApp.get().getString(StringResourceIds.am),
                        hour,
                        minute
                    )
                }
            }
        }
        return ""
    }

    /**
     * 날짜 문자열 생성 (date_long_yMdE 포맷, 오늘이면 강조된 "(오늘)" 표시 추가)
     *
     * @param context  문맥
     * @param dateTime 날짜시간 문자열
     * @param pattern  dateTime의 포맷
     */
    fun getDateString(context: Context, dateTime: String, pattern: String): SpannableString {
        // The date is parsed with the caller's pattern and shown with the date_long_yMdE resource
        // pattern. Today is checked against the raw string and pattern, not against the parsed
        // date.
        val date = DateHelper.parse(dateTime, pattern)
        val format = context.getString(StringResourceIds.date_long_yMdE)
        var s = DateHelper.format(date, format)
        val ext = " (" + context.getString(StringResourceIds.today) + ")"

        if (DateHelper.isToday(dateTime, pattern)) {
            s += ext
        }

        return if (DateHelper.isToday(dateTime, pattern)) {
            // The whole text, including the " (today)" suffix, goes to
            // StringUtil.makeSpannableString together with the suffix string and the highlight
            // colour.
            StringUtil.makeSpannableString(
                context, s, ColorResources.color_highlight, -1, ext
            )
        } else {
            SpannableString(s)
        }
    }

    fun getDateStringOnAbsentAlarmDialog(calendar: Calendar): String {
        val format = MyApp.get().getString(StringResourceIds.dateformat_ahmm2)

        // The calendar's instant is written as a GMT string and read back by getLocalDateString in
        // the resource pattern. Every other article formatter in this object uses the same round
        // trip.
        return DateHelper.getLocalDateString(
            DateHelper.getGMTDateString(
                calendar.time
            ), format
        )
    }

    fun getDateStringOnArticle(date: Date): String {
        // Calendar.getInstance uses the default time zone, and the date is wrapped only so the
        // Calendar overload can be reused.
        val calendar = Calendar.getInstance()
        calendar.time = date
        return getDateStringOnArticle(calendar)
    }

    fun getDateStringOnArticle(calendar: Calendar): String {
        val format = getString(StringResourceIds.dateformat_yyyyMMdd)

        return DateHelper.getLocalDateString(
            DateHelper.getGMTDateString(
                calendar.time
            ), format
        )
    }

    fun getDateStringOnDetailArticle(calendar: Calendar): String {
        var s: String
        val now = Calendar.getInstance()
        // A date in the current year uses a pattern without the year; any other year uses the
        // pattern with the year.
        s = if (calendar.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            getString(StringResourceIds.time_format_japan_dateformat_MMddEahmm)
        } else {
            getString(StringResourceIds.dateformat_yyyyMMddEahmm)
        }
        return DateHelper.getLocalDateString(
            DateHelper.getGMTDateString(
                calendar.time
            ), s
        )
    }

    /**
     * 저장된 글의 날짜 표시
     */
    fun getDateStringOnSavedArticle(calendar: Calendar): String {
        var s: String

        val now = Calendar.getInstance()
        // There are three tiers: today shows only the time, the current year shows month and day,
        // and any other year shows the full date. The result is put into the date_draft_saved
        // text.
        s = if (DateHelper.isToday(calendar)) {
            getString(StringResourceIds.time_format_japan_dateformat_ahmm)
        } else {
            if (calendar.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
                getString(StringResourceIds.dateformat_MMdd)
            } else {
                getString(StringResourceIds.dateformat_yyyyMMdd)
            }
        }
        return String.format(
            Locale.getDefault(),
            getString(
                StringResourceIds.date_draft_saved,
                DateHelper.getLocalDateString(
                    DateHelper.getGMTDateString(
                        calendar.time
                    ), s
                )
            )
        )
    }

    fun getDateStringOnScheduledArticle(calendar: Calendar): String {
        return String.format(
            Locale.getDefault(),
            getString(StringResourceIds.date_scheduled_saved, getDateStringWhenSchedulingArticle(calendar) ?: "")
        )
    }

    fun getDateStringOnScheduledDetailArticle(calendar: Calendar): String {
        return String.format(
            Locale.getDefault(),
            getString(StringResourceIds.date_scheduled_saved, getDateStringOnDetailArticle(calendar))
        )
    }

    /**
     * 오늘/어제 표시가 포함된 날짜와 시간 문자열 생성
     *
     * @param strToPattern 날짜 부분의 출력 패턴
     */
    fun getDateStringTodayYesterday(dateStr: String?, strToPattern: String): String? {
        // A null input returns null without any parsing.
        if (dateStr == null) {
            return null
        }

        // ret starts as the input, so if any step below throws, the caller gets the original
        // string back.
        var ret = dateStr
        val today = Calendar.getInstance()
        val yesterday = Calendar.getInstance()
        yesterday.add(Calendar.DAY_OF_MONTH, -1)

        try {
            // The same string is read twice as GMT: once as a day for the date line and once with
            // hours and minutes for the time line.
            val date = DateHelper.getCalendarGMT(ret, "yyyy-MM-dd")
            val date1 = DateHelper.format(date, strToPattern)
            val date2 = DateHelper.getCalendarGMT(ret, "yyyy-MM-dd HH:mm")
            val format1 = MyApp.get().getString(StringResourceIds.dateformat_ahmm)
            val time = DateHelper.format(date2, format1)
            // Today and yesterday are found by comparing text in strToPattern, so a pattern
            // without the year also matches the same month and day in another year. The label and
            // the time are separated by a newline, for example "<today>\n<time>".
            ret = if (date1 == DateHelper.format(today.time, strToPattern)) {
                MyApp.get().getString(StringResourceIds.today) + "\n" + time
            } else
                if (date1 == DateHelper.format(yesterday.time, strToPattern)) {
                    MyApp.get().getString(StringResourceIds.yesterday) + "\n" + time
                } else {
                    date1 + "\n" + time
                }
        } catch (e: Exception) {
        }

        return ret
    }

    /**
     * 예약 날짜 문자열 생성 (올해이면 연도 생략)
     */
    fun getDateStringWhenSchedulingArticle(calendar: Calendar): String? {
        var s: String

        val now = Calendar.getInstance()
        s = if (calendar.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            getString(StringResourceIds.dateformat_MMddahmm)
        } else {
            getString(StringResourceIds.dateformat_yyyyMMddahmm)
        }
        return DateHelper.getLocalDateString(
            DateHelper.getGMTDateString(
                calendar.time
            ), s
        )
    }

    fun getRollbookLocalInTime(): String? {
        // The default of -1, and any other negative stored value, means no time is saved, and the
        // method returns null.
        val timeInMillis = UserPreferences.getInstance().getLong("2", -1)
        if (timeInMillis < 0L) {
            return null
        }

        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeInMillis
        // The saved millisecond value is shown as 24-hour "HH:mm" in the default time zone.
        return DateHelper.format(calendar, "HH:mm")
    }

    /**
     * 저장된 시각을 HH:mm 형식으로 가져오기 (저장된 값이 없으면 null)
     */
    fun getRollbookLocalOutTime(): String? {
        val timeInMillis = UserPreferences.getInstance().getLong("3", -1)
        if (timeInMillis < 0L) {
            return null
        }

        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeInMillis
        return DateHelper.format(calendar, "HH:mm")
    }

    // The stored in and out times under the property names that some screens use.
    val rollbookLocalInTime: String?
        @JvmName("rollbookLocalInTime") get() = getRollbookLocalInTime()

    val rollbookLocalOutTime: String?
        @JvmName("rollbookLocalOutTime") get() = getRollbookLocalOutTime()

    /**
     * A null date leaves the calendar at the current time, so the current moment is what gets
     * formatted.
     */
    fun getScheduledGMTDate(scheduledGMTDate: Date?): String {
        val now = Calendar.getInstance()
        val scheduledGMTCalendar = Calendar.getInstance()
        if (scheduledGMTDate != null) {
            scheduledGMTCalendar.time = scheduledGMTDate
        }
        // The current year uses date_long_MdEhm and any other year uses date_long_yMdEhm. Either
        // way the result is put into date_scheduled_saved.
        val s: String =
            if (now.get(Calendar.YEAR) == scheduledGMTCalendar.get(Calendar.YEAR)) {
                getString(
                    StringResourceIds.date_scheduled_saved,
                    DateHelper.getLocalDateString(
                        DateHelper.getGMTDateString(
                            scheduledGMTCalendar.time
                        ), getString(StringResourceIds.date_long_MdEhm)
                    )
                )
            } else {
                getString(
                    StringResourceIds.date_scheduled_saved,
                    DateHelper.getLocalDateString(
                        DateHelper.getGMTDateString(
                            scheduledGMTCalendar.time
                        ), getString(StringResourceIds.date_long_yMdEhm)
                    )
                )
            }
        return s
    }

    /**
     * 정해진 형식의 날짜에서 다른 형식으로 날짜 변환
     *
     * @param dateStr      - 변환할 날짜 정보
     * @param inputPattern - 입력으로 전달받은 dateStr의 패턴
     * @param strToPattern - 출력 패턴
     * @return - strToPattern 형식으로 변환된 날짜 문자열을 반환
     */
    @JvmStatic
    fun format(dateStr: String?, inputPattern: String?, strToPattern: String): String {
        return DateHelper.format(dateStr, inputPattern, strToPattern)
    }

    /**
     * 날짜 문자열 생성
     *
     * @param calendar 날짜
     * @param pattern  날짜 패턴
     * @return 인자로 전달받은 패턴에 따라 생성된 문자열을 반환
     */
    @JvmStatic
    fun format(calendar: Calendar?, pattern: String): String {
        return DateHelper.format(calendar, pattern)
    }

    /**
     * A resource id of zero or below skips that part, so -1 for the date gives only the time. When
     * both parts are skipped, the result is "".
     */
    @JvmStatic
    fun format(date: Date?, dateFormatResId: Int, timeFormatResId: Int): String {
        val context = MyApp.get()
        var gmtDateString = ""
        if (dateFormatResId > 0) {
            val format = context.getString(dateFormatResId)
            gmtDateString = DateHelper.format(date, format)
        }
        if (timeFormatResId > 0) {
            // Only the two short-time resources switch to Locale.ENGLISH, and only when the
            // default language is Japanese; every other case keeps the default locale.
            val locale =
                if ((timeFormatResId == StringResourceIds.time_short || timeFormatResId == StringResourceIds.time_format_japan_time_short) && Locale.JAPAN.language.equals(
                        Locale.getDefault().language, ignoreCase = true
                    )
                ) {         // 일본어 환경의 짧은 시간 형식은 Locale을 ENGLISH로 지정
                    Locale.ENGLISH
                } else {
                    Locale.getDefault()
                }
            val format = context.getString(timeFormatResId)
            val timeStr = DateHelper.format(date, format, locale)
            // A blank time string is not appended. This keeps the result from ending with a stray
            // space.
            if (timeStr.trim { it <= ' ' }.isNotEmpty()) {
                val enLanguage = "en"
                // When the default language is English, "AM" and "PM" are lowercased, so a time
                // ending in "PM" ends in "pm" instead.
                val timeStr2 =
                    if (enLanguage.equals(
                            Locale.getDefault().language,
                            ignoreCase = true
                        )
                    ) timeStr.replace("AM", "am").replace("PM", "pm") else timeStr
                // A single space separates the time from the date, and no space is added when the
                // date part is empty.
                gmtDateString += (if (gmtDateString.isEmpty()) "" else " ") + timeStr2
            }
        }
        return gmtDateString
    }
}
