/*
 * Parses and formats dates with SimpleDateFormat, converts UTC timestamps to local strings and
 * compares calendars by month. Every format overload ends in format(Date, String, Locale), and
 * each call builds its own SimpleDateFormat, so no formatter is shared between calls. Null, blank
 * or unparseable input gives null or an empty string rather than an exception. getGMTDate is the
 * exception to this: it falls back to the current time.
 */
package app.date

import androidx.annotation.StringRes
import com.dradalia.common.app.KnApp
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtils {

    /**
     * Returns null when s or template is null or blank, or when parsing throws for any reason,
     * including an invalid pattern.
     */
    fun parse(s: String?, template: String?): Date? {
        var date: Date? = null
        if (s != null && s.trim().isNotEmpty() && !template.isNullOrBlank()) {
            try {
                date = SimpleDateFormat(template, Locale.getDefault()).parse(s)
            } catch (e: Exception) {
            }
        }
        return date
    }

    /**
     * Reads the pattern from string resources through KnApp.appContext, so that context must be
     * available.
     */
    fun format(date: Date?, @StringRes patternResId: Int): String {
        val pattern = KnApp.appContext.getString(patternResId)
        return format(date, pattern)
    }

    /**
     * Returns an empty string for a null date or a blank pattern. A null locale means the device
     * default.
     */
    fun format(date: Date?, pattern: String, locale: Locale? = null): String {
        var res = ""
        if (date != null && pattern.trim().isNotEmpty()) {
            val defaultedLocale: Locale = locale ?: Locale.getDefault()
            res = SimpleDateFormat(pattern, defaultedLocale).format(date)
        }
        return res
    }

    /**
     * The Calendar takes the default time zone and locale. Unparseable text gives null.
     */
    fun getCalendar(s: String?, template: String?): Calendar? {
        if (!template.isNullOrBlank() && s != null && s.trim().isNotEmpty()) {
            val date = try {
                parse(s, template)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            return if (date == null) {
                null
            } else {
                Calendar.getInstance()
                        .also { calendar ->
                            calendar.time = date
                        }
            }
        }
        return null
    }

    fun Calendar.isAM(): Boolean {
        return get(Calendar.HOUR_OF_DAY) < 12
    }

    /**
     * Turns a UTC timestamp into a local-time string and parses it back. For example,
     * "…T10:30:00.500" in a UTC+2 zone with "HH:mm" gives a Calendar at 12:30 local.
     */
    fun String.getCalendarGMT(format: String): Calendar? {
        val s = this.getLocalDateString(format)
        return getCalendar(s, format)
    }

    fun format(calendar: Calendar?, pattern: String): String {
        val date = calendar?.time

        return date?.let { format(date, pattern) } ?: ""
    }

    fun format(calendar: Calendar?, @StringRes patternResId: Int): String {
        val date = calendar?.time
        return date?.let { format(date, patternResId) } ?: ""
    }

    /**
     * Parsing, reformatting and parsing again truncates the date to the fields toPattern keeps.
     * With toPattern "yyyy", the result is January 1, 00:00 of that year in the default zone.
     */
    fun getDate(date: String?, inputTemplate: String?, toPattern: String): Date? {
        if (date != null) {
            val year = parse(date, inputTemplate)
            val yearS = year?.let { format(it, toPattern) }
            if (yearS != null) {
                return parse(yearS, toPattern)
            }
        }
        return null
    }

    /**
     * Gives an empty string for blank input or input that does not match fromPattern.
     */
    fun convertFormat(date: String?, fromPattern: String, toPattern: String): String  {
        var res = ""
        if (!date.isNullOrEmpty() && date.trim().isNotEmpty()) {
            try {
                val parsedDate = parse(date, fromPattern)
                if (parsedDate != null) {
                    res = format(date = parsedDate, pattern = toPattern)
                }
            } catch (e: Exception) {
            }
        }
        return res
    }

    /**
     * Uses Locale.US and UTC, and appends a literal 'Z', so the output does not depend on device
     * settings.
     */
    fun Date.getGMTString(): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return dateFormat.format(this)
    }

    /**
     * The pattern has no zone suffix. DateFormat.parse stops once the pattern is matched, so
     * trailing ".123Z" is ignored. On failure it returns the current time, which cannot be told
     * apart from a real result.
     */
    fun String.getGMTDate(): Date {
        try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val date = dateFormat.parse(this)
            return date!!
        } catch (exception: Exception) {
            exception.printStackTrace()
            return Date()
        }
    }

    fun String.getLocalDateString(format: String): String {
        var date: Date? = null
        if (this.trim().isNotEmpty()) {
            // Fractional seconds are dropped before parsing the UTC timestamp
            val ignoreTime = this.indexOf('.')
            // The cut is made only when the dot is after index 0.
            val cleanedText = if (0 < ignoreTime) {
                substring(0, ignoreTime)
            } else {
                this
            }
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            try {
                date = dateFormat.parse(cleanedText)
                if (date == null) {
                    return ""
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        // Blank input or a parse failure leaves date null, which produces "".
        return format(
            date = date,
            pattern = format,
        )
    }

    /**
     * Counts calendar months from c1 to c2 and ignores days. Nov of year Y (MONTH 10) to Feb of
     * Y+1 (MONTH 1) gives 12 + 1 - 10 = 3. A null argument gives 0.
     */
    fun getMonthDiff(c1: Calendar?, c2: Calendar?): Int {
        return if (c1 == null || c2 == null) {
            0
        } else (c2.get(Calendar.YEAR) - c1.get(Calendar.YEAR)) * 12 + c2.get(Calendar.MONTH) - c1.get(
                Calendar.MONTH)
    }

    /**
     * Each calendar's fields are read in its own time zone. The current time uses the default
     * zone.
     */
    fun isCurrentMonth(c: Calendar?): Boolean {
        if (c == null) {
            return false
        } else {
            val cc = Calendar.getInstance()
            return (cc.get(Calendar.YEAR) == c.get(Calendar.YEAR)
                    && cc.get(Calendar.MONTH) == c.get(Calendar.MONTH))
        }
    }

    fun isSameMonth(c1: Calendar?, c2: Calendar?): Boolean {
        return if (c1 == null || c2 == null) {
            false
        } else {
            val diff = getMonthDiff(c1, c2)
            diff == 0
        }
    }

}
