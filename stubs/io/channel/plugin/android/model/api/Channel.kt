// Stand-in for the support-chat plugin's channel model (the plugin and its chat service are not served): the
// channel's brand color and that color's brightness (0.0 to 1.0), and the channel fields that the lounge shows.
package io.channel.plugin.android.model.api

import android.graphics.Color
import androidx.annotation.ColorInt
import io.channel.plugin.android.model.entity.ProfileEntity

class Channel(
    @ColorInt val color: Int,
    val id: String = "",
    override val name: String? = null,
    val homepageUrl: String? = null,
    val coverImageUrl: String? = null,
    val coverImageColor: String? = null,
    val isFollowUpActive: Boolean = false,
    val followUpTexting: Boolean = false,
    val followUpEmail: Boolean = false,
    val followUpAskName: Boolean = false,
    val inOperation: Boolean? = true,
    val awayOption: String? = "active",
    val hideAppMessenger: Boolean? = false,
    val phoneNumber: String? = null,
    val expectedResponseDelay: String? = null,
    val showOperatorProfile: Boolean? = true,
) : ProfileEntity {
    override val avatarUrl: String? get() = null

    val brightness: Double
        get() = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255.0
}
