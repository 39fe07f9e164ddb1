/*
 * Holds one skin image for each of the keys ko, jp and en, and picks one of them from the country
 * code that InfoManager reports.
 */
package com.dradalia.talsaro.network.model.clients

import com.google.gson.annotations.SerializedName
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.common.CommonClass

data class MainSkinImage constructor(

        @JvmField
        @SerializedName("ko")
        var ko: MainSkinUrlImage? = null,

        @JvmField
        @SerializedName("jp")
        var jp: MainSkinUrlImage? = null,

        @JvmField
        @SerializedName("en")
        var en: MainSkinUrlImage? = null

) : CommonClass() {

    // Picks the image for the device's country; anything but KR and JP gets the English one.
    val imageMatchesCountry: MainSkinUrlImage?
        get() {
            // The country code is read again on every access, so nothing is cached. Matching
            // ignores case, so "jp" also returns jp.
            val countryCode = InfoManager.getCountryCode()
            return if (countryCode.equals("KR", ignoreCase = true)) {
                ko
            }
            else if (countryCode.equals("JP", ignoreCase = true)) {
                jp
            }
            else {
                en
            }
        }

}
