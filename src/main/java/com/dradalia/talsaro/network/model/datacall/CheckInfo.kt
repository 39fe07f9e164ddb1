/*
 * Holds a title, content and a list of Extra button entries read through Gson. deviceModel and
 * isEmergency have no Expose annotation, so a Gson set to require Expose skips them. Each Extra
 * maps its raw type string to a ButtonType, and the close-day helpers scan the list for CLOSE_DAY
 * entries.
 */
package com.dradalia.talsaro.network.model.datacall

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dradalia.talsaro.network.model.device.DeviceModel
import java.util.ArrayList

data class CheckInfo(
    @Expose
    @SerializedName("title")
    var title: String?,

    @Expose
    @SerializedName("content")
    var content: String?,

    @Expose
    @SerializedName("extra")
    var listExtra: ArrayList<Extra?>?,

    var deviceModel: DeviceModel?,
    var isEmergency: Boolean? = false
) {
    /**
     * False when listExtra is null or empty; null entries never match.
     */
    val hasCloseDayType: Boolean
        get() = listExtra?.any { it?.buttonType == Extra.ButtonType.CLOSE_DAY } ?: false

    // Returns 0 when the list has no close-day entry
    val closeDayValue: Int
        get() = listExtra?.firstOrNull { it?.buttonType == Extra.ButtonType.CLOSE_DAY }?.displayPeriod ?: 0


    /**
     * Returns null for a null list, a negative or too-large index, or a null slot.
     */
    fun getExtra(index: Int): Extra? {
        return listExtra?.getOrNull(index)
    }

    data class Extra(
        @Expose
        @SerializedName("type")
        var type: String?,

        @Expose
        @SerializedName("button_text")
        var buttonText: String?,

        @Expose
        @SerializedName("display_period")
        var displayPeriod: Int?,

        @Expose
        @SerializedName("link")
        var link: String?
    ) {
        /**
         * Matching is exact, so null or "Close_Day" gives UNKNOWN.
         */
        val buttonType: ButtonType
            get() = when (type) {
                "close_day" -> ButtonType.CLOSE_DAY
                "link" -> ButtonType.LINK
                "close" -> ButtonType.CLOSE
                "confirm" -> ButtonType.CONFIRM
                else -> ButtonType.UNKNOWN
            }

        enum class ButtonType {
            CLOSE,
            CLOSE_DAY,
            LINK,
            CONFIRM,
            UNKNOWN
        }
    }

    /**
     * Pairs each constant with its lowercase string.
     */
    enum class CheckType(val type: String) {
        MAIN("main"),
        CALL("call")

    }
}
