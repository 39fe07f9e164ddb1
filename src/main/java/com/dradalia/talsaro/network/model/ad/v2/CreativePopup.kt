/*
 * Holds an ad popup's text, images, video, button and link as Gson maps them from JSON, and picks
 * which background image URL to show. getBestRatioBackgroundImage asks DeviceUtil whether the
 * screen is 16:9, then reads image2 or else image1, while the landing variant reads image; each
 * yields an empty string when its image is null. The two visibility helpers decide whether the
 * button and the never-show-days option appear.
 */
package com.dradalia.talsaro.network.model.ad.v2

import com.google.gson.annotations.SerializedName
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.UrlImage
import com.dradalia.talsaro.util.DeviceUtil

data class CreativePopup (
    @SerializedName("category")
    var category: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("text")
    var text: String? = null,
    @SerializedName("image")
    var image: UrlImage? = null,
    @SerializedName("image1")
    var image1: UrlImage? = null, // 9:18.5
    @SerializedName("image2")
    var image2: UrlImage? = null, // 9:16
    @SerializedName("video")
    var video: Video? = null,
    @SerializedName("link")
    var link: String? = null,
    @SerializedName("button_color")
    var buttonColor: String? = null,
    @SerializedName("button_text")
    var buttonText: String? = null,
    @SerializedName("button_txt")
    var buttonTxt: String? = null,
    @SerializedName("button_text_color")
    var buttonTextColor: String? = null,
    @SerializedName("never_show_days")
    var neverShowDays: Int = 0,
    @SerializedName("leadform_more_link")
    var leadformMoreLink: String? = null
): CommonClass() {

    private fun getRatioImage9to16(): String {
        return image2?.bgToMatchesDevice ?: ""
    }

    private fun getRatioImage9to18dot5(): String {
        return image1?.bgToMatchesDevice ?: ""
    }

    fun getBestRatioBackgroundImage(): String {
        return if (DeviceUtil.isDeviceRatio16_9())
            getRatioImage9to16()
        else
            getRatioImage9to18dot5()
    }

    fun getLandingPopupBackgroundImage(): String {
        return image?.bgToMatchesDevice ?: ""
    }

    fun isVisibleButton(): Boolean {
        // Both buttonText and link must be non-null and non-empty; text with an empty link hides
        // the button, and buttonTxt is never checked.
        return (buttonText != null && buttonText?.isNotEmpty() == true)
                && (link != null && link?.isNotEmpty() == true)
    }

    fun isVisibleNeverShowDays(): Boolean {
        // Zero, the default, or any negative count hides the option.
        return neverShowDays > 0
    }
}
