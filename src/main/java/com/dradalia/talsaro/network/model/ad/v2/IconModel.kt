/*
 * Wraps an icon ad's creative and returns its lead form link, or an empty string.
 */
package com.dradalia.talsaro.network.model.ad.v2

import com.google.gson.annotations.SerializedName

data class IconModel(
    @SerializedName("creative")
    var creative: CreativeIcon? = null
) : BaseAdModel() {
    override fun getLeadFormMoreLink(): String {
        return creative?.leadformMoreLink ?: ""
    }
}
