// Stand-in for the support-chat plugin's color helper (the plugin is not served).
package io.channel.plugin.android.util

import android.graphics.Color
import kotlin.math.roundToInt

internal object ColorUtils {
    /** The color with its alpha set to [alpha] (0.0 to 1.0). */
    @JvmStatic
    fun setAlpha(colorInt: Int, alpha: Double): Int =
        Color.argb((alpha.coerceIn(0.0, 1.0) * 255).roundToInt(), Color.red(colorInt), Color.green(colorInt), Color.blue(colorInt))
}
