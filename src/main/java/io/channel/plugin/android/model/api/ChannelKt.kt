@file:JvmName("ChannelKt")

package io.channel.plugin.android.model.api

import com.dradalia.talsaro.R
import io.channel.plugin.android.model.color.ColorSpec

/**
 * Brightness above this gets dark text, at or below it white text. For example, 0.7 selects black
 * and 0.64 selects white.
 */
private const val TEXT_COLOR_BRIGHTNESS_THRESHOLD = 0.64

internal val Channel.channelColorSpec: ColorSpec.Argb
    get() = ColorSpec.Argb(color)

internal val Channel.textColorSpec: ColorSpec
    get() = ColorSpec.Semantic(
        if (brightness > TEXT_COLOR_BRIGHTNESS_THRESHOLD) {
            R.color.ch_bgtxt_absolute_black_dark
        } else {
            R.color.ch_bgtxt_absolute_white_dark
        }
    )

/**
 * Limits are exclusive. A light background is hard to see above 0.975, and a dark one below 0.17.
 */
private const val BACKGROUND_BRIGHT_THRESHOLD = 0.975
private const val BACKGROUND_DARK_THRESHOLD = 0.17
/**
 * Icon limits are stricter than background ones. On light mode an icon fails above 0.735, while a
 * background fails only above 0.975.
 */
private const val ICON_BRIGHT_THRESHOLD: Double = 0.735
private const val ICON_DARK_THRESHOLD: Double = 0.38

/**
 * Returns true if the channel color is hard to see as a background.
 *
 * [isDark] — whether the surrounding background is in dark mode.
 *   Dark mode → brightness < BACKGROUND_DARK_THRESHOLD
 *   Light mode → brightness > BACKGROUND_BRIGHT_THRESHOLD
 */
internal fun Channel.isBackgroundHardToSee(isDark: Boolean): Boolean =
    if (isDark) brightness < BACKGROUND_DARK_THRESHOLD
    else brightness > BACKGROUND_BRIGHT_THRESHOLD

/**
 * Returns true if the channel color is hard to see as an icon color.
 *
 * [isDark] — whether the surrounding background is in dark mode.
 *   Dark mode → brightness < ICON_DARK_THRESHOLD
 *   Light mode → brightness > ICON_BRIGHT_THRESHOLD
 */
internal fun Channel.isIconHardToSee(isDark: Boolean): Boolean =
    if (isDark) brightness < ICON_DARK_THRESHOLD
    else brightness > ICON_BRIGHT_THRESHOLD
