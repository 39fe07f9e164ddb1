/*
 * TextView helpers that show a temperature with the Celsius unit, color text by fever level, and
 * reformat an HH:mm time for display.
 */
package app.fever

import android.widget.TextView
import app.date.DateHelper
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.extension.bindings.getColor
import com.dradalia.talsaro.util.getString
import java.text.SimpleDateFormat
import java.util.Locale

fun TextView.applyTemperatureFormat(temperature: Double?) {

    // For 37.5 the text is 37.5, a space, then the Celsius string; for null it is a dash joined to
    // that string with no space.
    val result = String.format(
        if (temperature != null) "%s %s" else "%s%s",
        temperature?.toString() ?: "-",
        getString(StringResourceIds.celsius)
    )

    text = result
}

fun TextView.applyTemperatureTextColor(overHighFever: Boolean, overMildFever: Boolean, fromHome: Boolean) {
    // High fever is checked first, so it wins when both flags are true; fromHome only picks the
    // color below mild fever.
    setTextColor(when {
        overHighFever -> getColor(ColorResources.kidsnotered)
        overMildFever -> getColor(ColorResources.grammar_doubt)
        else ->
            if (fromHome) getColor(ColorResources.b600)
            else getColor(ColorResources.gray_10)
    })
}

fun TextView.applyTimeFormat(time: String?) {

    // When the time can't be formatted, the current text is left as it is.
    getFormattedTime(time)?.let { text = it }
}

fun getFormattedTime(time: String?): String? {

    val dateFormat = SimpleDateFormat(getString(StringResourceIds.dateformat_ahmm3), Locale.getDefault())

    // A null calendar from DateHelper.getCalendar makes the whole result null.
    return DateHelper.getCalendar(time, "HH:mm").run {
        this?.time
    }?.run {
        dateFormat.format(this)
    }
}
