/*
 * Returns the app's current locale when any listed locale shares its language, ignoring country.
 * Otherwise it returns the default, Locale.US unless another is given.
 */
package app.date

import com.dradalia.common.app.KnApp
import java.util.Locale

object LocaleMatcher {
    fun getLocale(): Locale {
        with(LocaleHelper){
            return KnApp.appContext.getLocale()
        }

    }

    fun findLocale(defaultLocale: Locale = Locale.US, locales: List<Locale>): Locale {
        val related = getLocale()

        locales.forEach {
            if (related.language == it.language) {
                return related
            }
        }
        return defaultLocale
    }
}
