/*
 * Holds one link per language, filled from JSON by Gson, and picks which to use from the device
 * country code.
 */
package com.dradalia.talsaro.network.model.clients

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.common.CommonClass

data class MainSkinLink(
    @field:SerializedName("ko")
    @field:Expose
    var ko: String? = null,
    @field:SerializedName("jp")
    @field:Expose
    var jp: String? = null,
    @field:SerializedName("en")
    @field:Expose
    var en: String? = null
) : CommonClass() {
    /**
     * The country code is compared case-insensitively: "kr" gives ko, "JP" gives jp, and any other
     * code gives en. The chosen field can still be null.
     */
    val linkMatchesCountry: String? get() {
        val countryCode = InfoManager.getCountryCode()
        when {
            countryCode.equals("KR", true) -> return ko
            countryCode.equals("JP", true) -> return jp
            else -> return en
        }
    }
}
