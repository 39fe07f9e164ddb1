/*
 * Converts between date strings, Date and Calendar values, and measures gaps between instants,
 * keeping no state of its own. Parsing mostly goes through parse, which returns null instead of
 * throwing, and formatting through format(Date?, String, Locale?), which returns "" for a null
 * date or blank pattern. The Calendar and string-resource overloads only unwrap their argument and
 * pass it on to those two. UTC strings shaped like yyyy-MM-dd'T'HH:mm:ss are read with an explicit
 * UTC zone and rendered in the device zone. Each call builds its own SimpleDateFormat, and each
 * "now" comparison reads Calendar.getInstance() afresh.
 */
package app.date

import android.text.format.DateUtils
import com.dradalia.common.app.KnApp
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object DateHelper {
    private fun createFormat(pattern: String): SimpleDateFormat {
        return SimpleDateFormat(pattern, Locale.getDefault())
    }

    /**
     * Works on a clone, so the caller's calendar is untouched. It moves to the 1st of the month,
     * and if that is not a Sunday it switches the week to start on Sunday and steps back to that
     * Sunday. Example: a month whose 1st is a Wednesday yields the Sunday three days earlier, in
     * the previous month.
     */
    private fun getWeekStart(calendar: Calendar): Calendar {
        val cal = calendar.clone() as Calendar
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMinimum(Calendar.DAY_OF_MONTH))
        if (cal.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
            cal.firstDayOfWeek = Calendar.SUNDAY
            cal.set(Calendar.DAY_OF_WEEK, cal.firstDayOfWeek)
        }
        return cal
    }

    /**
     * Resolves the pattern from app resources. A null calendar yields "".
     */
    fun format(calendar: Calendar?, patternRes: Int): String {
        val date = calendar?.time
        val pattern = KnApp.appContext.getString(patternRes)
        return DateHelper.format(date, pattern)
    }

    /**
     * strPattern : "yyyy-MM-dd HH:mm:ss"
     */
    fun getCalendar(dateString: String?, strPattern: String?): Calendar? {
        // A null or blank input gives null, not an exception. The result is a fresh Calendar in
        // the default zone and locale.
        if (strPattern == null || strPattern.trim().isEmpty() ||
            dateString == null || dateString.trim().isEmpty()
        ) {
            return null
        }

        val date: Date? = try {
            parse(dateString, strPattern)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        if (date == null) {
            return null
        }

        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar
    }

    /**
     * The input is always read with the fixed UTC pattern, whatever `format` is. It is written out
     * in the device zone with `format` and then re-parsed with that same pattern, so fields the
     * pattern lacks are lost. An unparseable input gives "" and so null.
     */
    fun getCalendarGMT(date: String, format: String): Calendar? {
        val localDateString: String = getLocalDateString(date, format)
        return getCalendar(localDateString, format)
    }

    /**
     * The current time as "yyyy-MM-dd HH:mm:ss" is re-parsed with strPattern, and parsing stops
     * where the pattern ends. So "yyyy-MM-dd" yields today at midnight. If the parse fails, the
     * full current time is used.
     */
    fun getCurrentCalendar(strPattern: String): Calendar {
        return if (strPattern.trim().isEmpty()) {
            Calendar.getInstance()
        } else {
            getCalendar(getCurrentDateTimeString(), strPattern) ?: Calendar.getInstance()
        }
    }

    fun getCurrentDateGMTString(pattern: String): String {
        val now = Calendar.getInstance()

        val formatter = SimpleDateFormat(pattern, Locale.getDefault())
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        return formatter.format(now.time)
    }

    fun getCurrentDateString(pattern: String = "yyyy-MM-dd"): String {
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Calendar.getInstance().time)
    }

    fun getCurrentDateTimeString(): String {
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(
            Calendar.getInstance().time
        )
    }

    /**
     * Today is cut to midnight and the target's year is replaced with the current year, so only
     * month and day count. Example: on 1 March, "2020-03-11" with "yyyy-MM-dd" gives 10, and a
     * date already passed this year is negative. An unparseable `from` throws ParseException.
     */
    fun getDDay(from: String, pattern: String): Long {
        val currentDate = Calendar.getInstance()
        currentDate[Calendar.HOUR_OF_DAY] = 0
        currentDate[Calendar.MINUTE] = 0
        currentDate[Calendar.SECOND] = 0
        currentDate[Calendar.MILLISECOND] = 0

        val dDay = Calendar.getInstance()
        dDay.time = SimpleDateFormat(pattern).parse(from)
        dDay[Calendar.YEAR] = currentDate[Calendar.YEAR]

        val diff = dDay.time.time - currentDate.time.time
        return diff / (24 * 60 * 60 * 1000)
    }

    /**
     * The value is parsed, formatted and re-parsed, which drops fields missing from toPattern. For
     * example, toPattern "yyyy-MM-dd" yields midnight. Any failure along the way ends in null.
     */
    fun getDate(dateString: String?, inPattern: String?, toPattern: String): Date? {
        return parse(
            format(parse(dateString, inPattern), toPattern),
            toPattern
        )
    }

    /**
     * @param pattern , "yyyy-MM-dd HH:mm:ss" or ""
     */
    fun getDateToday(pattern: String): Date {
        // A format and parse round trip on the current time truncates it to the pattern's
        // precision. A blank pattern, or a failed parse, returns the full current time.
        if ((pattern.trim()).isNotEmpty()) {
            val format = createFormat(pattern)
            val date = format.format(Date())
            try {
                return format.parse(date)
            } catch (e: ParseException) {
            }
        }
        return Date()
    }

    val Calendar.dateYearMonth: String
        get() = SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(time)

    val Calendar.day: Int
        get() = get(Calendar.DAY_OF_MONTH)

    /**
     * Absolute gap, floored to whole days: 36 hours gives 1. A null argument gives 0.
     */
    fun getDayDiff(beginDate: Calendar?, endDate: Calendar?): Int {
        if (beginDate == null || endDate == null) {
            return 0
        }
        val milliseconds1 = beginDate.time.time
        val milliseconds2 = endDate.time.time
        val diff = Math.abs(milliseconds2 - milliseconds1)
        return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS).toInt()
    }

    /**
     * Mutates both caller calendars by zeroing seconds and milliseconds. The result is signed, and
     * whole minutes are compared by clock value: 10:00:59 to 10:02:01 gives 2, where raw
     * milliseconds would give 1.
     */
    fun getExactMinuteDiff(beginDate: Calendar?, endDate: Calendar?): Int {
        if (beginDate == null || endDate == null) {
            return 0
        }
        beginDate[Calendar.SECOND] = 0
        beginDate[Calendar.MILLISECOND] = 0
        endDate[Calendar.SECOND] = 0
        endDate[Calendar.MILLISECOND] = 0

        return ((endDate.timeInMillis - beginDate.timeInMillis) / (60 * 1000)).toInt()
    }

    /**
     * Parsing stops after the seconds, so trailing text such as ".123Z" is ignored. On failure it
     * returns the current time, not null.
     */
    fun getGMTDate(dateStr: String): Date {
        try {
            val gmtFormat: DateFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            gmtFormat.timeZone = TimeZone.getTimeZone("UTC")
            return gmtFormat.parse(dateStr)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return Date()
    }

    fun getGMTDateString(date: Date): String {
        // Locale.US keeps the digits ASCII. The 'Z' is a literal, valid only because the zone is
        // forced to UTC.
        val formatter: DateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        return formatter.format(date)
    }

    fun getHourDiff(serverTimeMillisec: Long, toTimeMillisec: Long): Int {
        // A non-positive target counts as unset and yields 0. Otherwise the result is the absolute
        // gap floored to whole hours.
        if (toTimeMillisec <= 0) {
            return 0
        }
        val diff = Math.abs(toTimeMillisec - serverTimeMillisec)
        return (diff / (60 * 60 * 1000)).toInt()
    }

    fun getHourDiffNonAbs(serverTimeMillisec: Long, toTimeMillisec: Long): Int {
        if (toTimeMillisec <= 0) {
            return 0
        }
        // Signed, and truncated toward zero: 90 minutes in the past gives -1.
        val diff = toTimeMillisec - serverTimeMillisec
        return (diff / (60 * 60 * 1000)).toInt()
    }

    fun getLocalDateString(dateStr: String, format: String): String {
        var dateStr = dateStr
        var gmtDate: Date? = null
        if ((dateStr.trim()).isNotEmpty()) {
            // Everything from the first '.' onward is cut off. "2021-05-04T12:30:00.123Z" becomes
            // "2021-05-04T12:30:00" before the UTC parse.
            val indexDot = dateStr.indexOf('.')
            if (indexDot > 0) {
                dateStr = dateStr.substring(0, indexDot)
            }

            val gmtFormat: DateFormat =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            gmtFormat.timeZone = TimeZone.getTimeZone("UTC")
            try {
                gmtDate = gmtFormat.parse(dateStr)
                if (gmtDate == null) {
                    return ""
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }

        // A blank or unparseable input leaves gmtDate null, and format then returns "".
        return this.format(gmtDate, format)
    }

    fun getMinuteDiff(serverTimeMillisec: Long, toTimeMillisec: Long): Int {
        // A non-positive target yields 0. Otherwise the result is the absolute gap floored to
        // whole minutes.
        if (toTimeMillisec <= 0) {
            return 0
        }
        val diff = Math.abs(toTimeMillisec - serverTimeMillisec)
        return (diff / (60 * 1000)).toInt()
    }

    fun getMinuteDiffNonAbs(serverTimeMillisec: Long, toTimeMillisec: Long): Int {
        if (toTimeMillisec <= 0) {
            return 0
        }
        val diff = toTimeMillisec - serverTimeMillisec
        // Truncates toward zero, so a past target gives a negative count.
        return (diff / (60 * 1000)).toInt()
    }

    val Calendar.month: String
        get() = SimpleDateFormat("MM", Locale.getDefault()).format(time)

    /**
     * example)<br></br>
     * 4월1일 - 4월7일 : 0
     * 4월7일 - 5월1일 : 0
     * 3월1일 - 4월1일 : 1
     * 4월1일 - 3월1일 : -1
     * 4월2일 - 5월1일 : 0
     * 4월29일 - 5월29일 : 1
     *
     * @param startDate 표시할 시작날짜
     * @param endDate   표시할 종료 날짜
     * @return 내림한 개월 수 / startDate, endDate 가 null 인 경우 0
     */
    fun getMonthDiffFloor(startDate: Calendar?, endDate: Calendar?): Int {
        if (startDate == null || endDate == null) {
            return 0
        }
        // Counts calendar months, then drops one when the end day-of-month is earlier. Example:
        // 2020-12-31 to 2021-02-28 gives 12 + (1 - 11) = 2, and dayGap -3 makes it 1. Negative
        // counts are never adjusted.
        val yearGap = endDate[Calendar.YEAR] - startDate[Calendar.YEAR]
        val monthGap = endDate[Calendar.MONTH] - startDate[Calendar.MONTH]
        val dayGap = endDate[Calendar.DATE] - startDate[Calendar.DATE]

        var monthCount = (12 * yearGap) + monthGap
        if (monthCount > 0 && dayGap < 0) {
            monthCount--
        }
        return monthCount
    }

    /**
     * Builds a calendar grid of millisecond timestamps, one per day, each keeping the input's time
     * of day. The grid starts at the Sunday from getWeekStart and spans as many full weeks as the
     * month has. Example: a month spanning 6 weeks yields 42 entries.
     */
    fun getMonthList(timeInMillis: Long): List<Long> {
        val list: MutableList<Long> = ArrayList()
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeInMillis

        val startOfWeek = getWeekStart(calendar)

        val size = calendar.getActualMaximum(Calendar.WEEK_OF_MONTH) * 7

        for (i in 0 until size) {
            val date = startOfWeek.timeInMillis
            list.add(date)
            startOfWeek.add(Calendar.DAY_OF_MONTH, 1)
        }

        return list
    }

    val Calendar.year: String
        get() = SimpleDateFormat("yyyy", Locale.getDefault()).format(time)

    /** The year as the attendance API's path takes it ("yyyy"); null for no calendar. */
    @JvmName("getYearOf")
    fun getYear(calendar: Calendar?): String? = calendar?.let { format(it, "yyyy") }

    /** The month as the attendance API's path takes it ("MM", 01 to 12); null for no calendar. */
    @JvmName("getMonthOf")
    fun getMonth(calendar: Calendar?): String? = calendar?.let { format(it, "MM") }

    @JvmName("getDayOf")
    fun getDay(calendar: Calendar): Int = calendar[Calendar.DAY_OF_MONTH]

    /** The month of the calendar as the list filters send it ("yyyy-MM"). */
    @JvmName("getDateYearMonthOf")
    fun getDateYearMonth(calendar: Calendar): String = format(calendar, "yyyy-MM")

    fun isAM(calendar: Calendar): Boolean {
        return calendar[Calendar.HOUR_OF_DAY] < 12
    }

    /**
     * "Now" is cut to timeFormat's precision before comparing. With "yyyy-MM-dd", any time today
     * later than midnight counts as after. If the re-parse fails, Calendar.after(null) is false. A
     * null selection gives true.
     */
    fun isAfter(selectedDate: Calendar?, timeFormat: String): Boolean {
        if (selectedDate != null) {
            val nowAsString = format(Calendar.getInstance(), timeFormat)
            val now = getCalendar(nowAsString, timeFormat)
            return selectedDate.after(now)
        }
        return true
    }

    fun isAfter(selectedDate: Date, standardDate: Date): Boolean {
        return selectedDate.after(standardDate)
    }

    /**
     * Same truncated "now" as isAfter. A null selection gives false.
     */
    fun isBefore(selectedDate: Calendar?, timeFormat: String): Boolean {
        if (selectedDate != null) {
            val nowAsString = format(Calendar.getInstance(), timeFormat)
            val now = getCalendar(nowAsString, timeFormat)
            return selectedDate.before(now)
        }
        return false
    }

    fun isBetween(start: Calendar?, end: Calendar?, timeFormat: String): Boolean {
        if (start != null && end != null) {
            // True when start lies before now and end after it, both at timeFormat's precision.
            return isBefore(start, timeFormat) && isAfter(end, timeFormat)
        }
        return false
    }

    /**
     * 두 날짜 사이에 선택된 날짜가 구간안에 들어가 있는지 체크하는 메소드
     *
     * @param selectedDate    선택된 날짜 (어떤 날짜가 선택되었는지 구분하기 위해 사용)
     * @param beginDate       구간의 시작 날짜
     * @param endDate         구간의 마지막 날짜
     * @param includeSelected 오늘을 포함시킨다.
     * @return 구간에 포함되어 있다면 true
     */
    fun isBetweenDate(
        selectedDate: Calendar?, beginDate: Calendar?, endDate: Calendar?,
        includeSelected: Boolean
    ): Boolean {
        // 선택된 날짜가 null 값일 경우
        if (selectedDate == null || beginDate == null || endDate == null) {
            return false
        }

        // 선택된 날짜가 시작 날짜보다 이후가 아닐 경우
        if (!beginDate.before(selectedDate)) {
            // The check is strict, so a selection equal to beginDate is out of range.
            return false
        }

        // 선택된 값이 마지막 값보다 이전 값 이거나 오늘을 포함시킬때
        // 트루 반환
        return endDate.after(selectedDate) || (includeSelected && selectedDate.isToday)
    }

    /**
     * Both bounds are exclusive: now equal to either bound gives false.
     */
    fun isBetweenTime(now: Date?, beginTime: Date?, endtime: Date?): Boolean {
        if (now == null || beginTime == null || endtime == null) {
            return false
        }

        val currentTime = Calendar.getInstance()
        currentTime.time = now
        val isFuture = beginTime.before(now)
        val isPast = endtime.after(now)

        return isFuture && isPast
    }

    fun isCurrentMonth(calendar: Calendar?): Boolean {
        if (calendar == null) {
            return false
        }
        val currentDate = Calendar.getInstance()

        return currentDate[Calendar.YEAR] == calendar[Calendar.YEAR] &&
                currentDate[Calendar.MONTH] == calendar[Calendar.MONTH]
    }

    /**
     * Compares against tomorrow at 00:00, so any moment today is false and tomorrow midnight
     * onward is true.
     */
    fun isDateAfterToday(mCalendar: Calendar): Boolean {
        val today = Calendar.getInstance()
        today.add(Calendar.DATE, 1)

        today[Calendar.HOUR_OF_DAY] = 0
        today[Calendar.MINUTE] = 0
        today[Calendar.SECOND] = 0
        today[Calendar.MILLISECOND] = 0
        return !mCalendar.before(today)
    }

    fun isPassedMonth(lastMonth: Calendar): Boolean {
        val current = Calendar.getInstance()
        // True only for a year-month strictly earlier than the current one. The current month is
        // false.
        if (lastMonth[Calendar.YEAR] < current[Calendar.YEAR] ||
            (lastMonth[Calendar.YEAR] == current[Calendar.YEAR] &&
                    lastMonth[Calendar.MONTH] < current[Calendar.MONTH])
        ) {
            return true
        }
        return false
    }

    fun isRangeHourInTime(serverTime: Long, regTime: Long, range: Int): Boolean {
        // With a non-positive regTime the hour gap is 0, so any range of 0 or more is in time.
        // isRangeHourOutTime is its exact complement.
        return range >= getHourDiff(serverTime, regTime)
    }

    fun isRangeHourOutTime(serverTime: Long, regTime: Long, range: Int): Boolean {
        return range < getHourDiff(serverTime, regTime)
    }

    @JvmName("isTodayOf")
    fun isToday(calendar: Calendar): Boolean = DateUtils.isToday(calendar.timeInMillis)

    /**
     * An unparseable or missing input gives false.
     */
    fun isToday(dateString: String?, inPattern: String?): Boolean {
        val date = parse(dateString, inPattern)
        return if (date == null) {
            false
        } else DateUtils.isToday(date.time)
    }

    val Calendar.isTomorrow: Boolean
        get() {
            // Adding a day to now rolls month and year as needed, so the field-by-field comparison
            // works across month and year ends.
            val today = Calendar.getInstance()
            today.add(Calendar.DATE, 1)

            return today[Calendar.YEAR] == this[Calendar.YEAR] &&
                    today[Calendar.MONTH] == this[Calendar.MONTH] &&
                    today[Calendar.DATE] == this[Calendar.DATE]
        }

    val Calendar.isToday: Boolean
        get() {
            val today = Calendar.getInstance()

            return today[Calendar.YEAR] == this[Calendar.YEAR] &&
                    today[Calendar.MONTH] == this[Calendar.MONTH] &&
                    today[Calendar.DATE] == this[Calendar.DATE]
        }

    /**
     * Every parse exception is swallowed into null. The default lenient parsing turns "2021-02-30"
     * into 2 March, and trailing text after the pattern is ignored.
     */
    fun parse(dateString: String?, strPattern: String?): Date? {
        var date: Date? = null
        if (strPattern == null || strPattern.trim().isEmpty() ||
            dateString == null || dateString.trim().isEmpty()
        ) {
            return null
        }

        try {
            val sdf: DateFormat = SimpleDateFormat(strPattern, Locale.getDefault())
            date = sdf.parse(dateString!!)
        } catch (e: Exception) {
        }

        return date
    }

    fun format(calendar: Calendar?, pattern: String): String {
        val date = calendar?.time
        return format(date, pattern)
    }

    fun format(date: Date?, patternRes: Int): String {
        val pattern = KnApp.appContext.getString(patternRes)
        return format(date, pattern)
    }

    /**
     * Absolute whole days between the date and now. A null date gives 0.
     */
    fun getDayDiff(date: Date?): Int {
        if (date == null) return 0

        val current = Calendar.getInstance().time
        val diff = Math.abs(current.time - date.time)
        return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS).toInt()
    }

    /**
     * 날짜 포맷 변환은 Locale 에 적용됨 (한국 > 2017년 8월 1일, 미국 > 1,2017 August)
     *
     * @param dateString   String
     * @param inPattern    String
     * @param strToPattern String
     * @return Local setting date string
     */
    fun format(dateString: String?, inPattern: String?, strToPattern: String): String {
        // A null or blank input, or one that does not parse, yields "".
        var result = ""
        if (dateString == null || dateString.trim().isEmpty()) {
            return result
        }

        try {
            val date = parse(dateString, inPattern)
            result = format(date, strToPattern)
        } catch (e: Exception) {
        }

        return result
    }

    /**
     * 날짜 포맷 변환은 Locale 에 적용됨 (한국 > 2017년 8월 1일, 미국 > 1,2017 August)
     *
     * @param date         Date
     * @param strToPattern String
     * @param targetLocale : null 이면 Locale.getDefault
     * @return Local setting date string
     */
    fun format(date: Date?, strToPattern: String, targetLocale: Locale? = null): String {
        // A blank pattern yields "" rather than formatting. The locale decides month and day
        // names.
        if (date == null || strToPattern.trim().isEmpty()) {
            return ""
        }

        val locale = targetLocale ?: Locale.getDefault()
        return SimpleDateFormat(strToPattern, locale).format(date)
    }

}
