/*
 * Reads the context's primary locale: the first entry of the locale list on Android N and later,
 * and the single locale field before that.
 */
package app.date

import android.content.Context
import android.os.Build
import java.util.Locale

object LocaleHelper {
    fun Context.getLocale(): Locale {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return this.resources.configuration.locales[0]
        }

        return this.resources.configuration.locale

    }
}
