/*
 * Turns a color string into an ARGB int, falling back to a caller default, transparent unless
 * given, on null, empty or unparseable input. Every parse failure is reported to AppLog.
 */
package app.date

import android.graphics.Color
import logging.AppLog

object ColorUtil {
    // region Methods
    @JvmStatic
    @JvmOverloads
    fun parseColor(color: String?, defaultColorInt: Int = Color.TRANSPARENT): Int {
        var colorInt = defaultColorInt

        if (!color.isNullOrEmpty()) {
            try {
                colorInt = Color.parseColor(color)
            } catch (e: IllegalArgumentException) {
                // colorInt still holds the default at this point, so the log shows the fallback
                // value.
                AppLog.report("ResourceUtil.parseColor", "colorString:$color, defaultColorInt:$colorInt", e.message)

                val colorLen = color.length

                // retry with a leading '#' for bare RRGGBB / AARRGGBB values
                if (!color.startsWith("#") &&
                    (colorLen == 6 || colorLen == 8)
                ) {
                    // The retry passes the default as its fallback, so "zzzzzz" fails twice and
                    // still returns the default. It cannot retry again, since the new string
                    // starts with '#'.
                    colorInt = parseColor("#${color}", colorInt)
                }
            } catch (e: Exception) {
                AppLog.report("ResourceUtil.parseColor", "colorString:$color, defaultColorInt:$colorInt", e.message)
            }
        }

        return colorInt
    }
    // endregion
}
