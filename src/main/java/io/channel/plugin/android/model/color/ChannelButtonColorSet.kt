package io.channel.plugin.android.model.color

import androidx.annotation.ColorInt

/** Channel button color set — backgroundColor, gradientColor, and icon color. */
internal data class ChannelButtonColorSet(
    @ColorInt val backgroundColor: Int,
    @ColorInt val gradientColor: Int,
    @ColorInt val iconColor: Int
)
