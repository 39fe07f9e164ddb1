/*
 * Decides whether the UI is drawn dark: LIGHT and DARK are fixed answers and SYSTEM follows the
 * night bits of the context's current uiMode. The one-argument overload takes the appearance from
 * AppearanceStore; the other uses the one passed in.
 */
package io.channel.plugin.android.util

import android.content.Context
import android.content.res.Configuration
import io.channel.plugin.android.open.model.Appearance
import io.channel.plugin.android.store.AppearanceStore

internal object ThemeUtils {

    @JvmStatic
    fun isShownInDarkTheme(context: Context): Boolean {
        return when (AppearanceStore.getCurrentAppearance()) {
            Appearance.LIGHT -> false
            Appearance.DARK -> true
            Appearance.SYSTEM -> context.isSystemDarkTheme()
        }
    }

    @JvmStatic
    fun isShownInDarkTheme(context: Context, appearance: Appearance): Boolean {
        return when (appearance) {
            Appearance.LIGHT -> false
            Appearance.DARK -> true
            Appearance.SYSTEM -> context.isSystemDarkTheme()
        }
    }

    @JvmStatic
    fun Context.isSystemDarkTheme(): Boolean {
        // Masking keeps only the night bits, so other uiMode flags do not affect the result.
        return (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                Configuration.UI_MODE_NIGHT_YES
    }

}
