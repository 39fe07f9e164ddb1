/*
 * Describes one info button read from JSON, whose link_type integer selects an action from the
 * companion constants, alongside its title, colour, link, scheme and icon.
 */
package com.dradalia.talsaro.network.model.homeinfo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.UrlImage

/**
 * Every property has a default, so a no-argument constructor also exists; buttonType defaults to
 * 0, which equals TYPE_BUTTON_UNKNOWN.
 */
data class InfoButton(
    @Expose
    var title: String? = null,

    @SerializedName("title_color")
    @Expose
    var titleColor: String? = null,

    @SerializedName("link_type")
    @Expose
    var buttonType: Int = 0,

    @Expose
    var link: String? = null,

    @Expose
    var scheme: String? = null,

    @Expose
    var icon: UrlImage? = null,

    @SerializedName("is_used")
    @Expose
    var isUsed: Boolean? = null
) : CommonClass() {
    /**
     * The codes skip 5 to 7, so a link_type of 5, 6, 7 or above 9 matches no constant here.
     */
    companion object {
        const val TYPE_BUTTON_UNKNOWN = 0
        const val TYPE_BUTTON_IN_APP_BROWSER = 1
        const val TYPE_BUTTON_CHANNEL_TALK = 2
        const val TYPE_BUTTON_INFO = 3
        const val TYPE_BUTTON_APP_SETTING = 4
        const val TYPE_BUTTON_GUIDE = 8
        const val TYPE_BUTTON_FAQ = 9
    }
}
