// Stand-in for the support-chat plugin's channel model (the plugin and its chat service are not served): the
// channel's brand color and that color's brightness (0.0 to 1.0).
package io.channel.plugin.android.model.api

import android.graphics.Color
import androidx.annotation.ColorInt

class Channel(@ColorInt val color: Int) {
    val brightness: Double
        get() = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255.0
}
