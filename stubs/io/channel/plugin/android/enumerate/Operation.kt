// Stand-in for the support-chat plugin's operation enumerations (the plugin is not served).
package io.channel.plugin.android.enumerate

import com.dradalia.talsaro.R

/** What a channel shows while it is away. */
enum class AwayOption { ACTIVE, DISABLED, HIDDEN }

/** How soon the channel answers: its short text key, icon and icon color. */
enum class ExpectedResponseDelay(val shortKey: String, val iconId: Int, val iconColorId: Int) {
    Instant("ch.response_status.instant", R.drawable.ch_icon_lightning_filled, R.color.ch_bgtxt_green_normal),
    Delayed("ch.response_status.delayed", R.drawable.ch_icon_breaktime, R.color.ch_bgtxt_orange_normal);

    companion object {
        /** The delay of the channel's setting ("instant" or "delayed"); Instant when unset. */
        fun fromValue(value: String?): ExpectedResponseDelay = if (value == "delayed") Delayed else Instant
    }
}

/** The screen edge where a bubble popup stands. */
enum class BubblePosition { TOP, BOTTOM }
