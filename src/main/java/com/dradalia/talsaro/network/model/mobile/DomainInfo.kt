/*
 * Describes one entry in AppConfig's domain group map: eleven nullable strings, each filled by
 * Gson from the JSON key named in its SerializedName annotation.
 */
package com.dradalia.talsaro.network.model.mobile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DomainInfo(
        @Expose
        @SerializedName("service_api")
        var serviceApi: String? = null,
        @Expose
        @SerializedName("service_in_app")
        var serviceInApp: String? = null,
        @Expose
        @SerializedName("service_web")
        var serviceWeb: String? = null,
        @Expose
        @SerializedName("ads_api")
        var adsApi: String? = null,
        @Expose
        @SerializedName("silver_bullet_api")
        var silverBulletApi: String? = null,
        @Expose
        @SerializedName("event_web")
        var eventWeb: String? = null,
        @Expose
        @SerializedName("point_web")
        var pointWeb: String? = null,
        @Expose
        @SerializedName("point_api")
        var pointApi: String? = null,
        @Expose
        @SerializedName("store_in_app")
        var storeInApp: String? = null,
        @Expose
        @SerializedName("partner_web")
        var partnerWeb: String? = null,
        @Expose
        @SerializedName("sbus_web")
        var sbusWeb: String? = null
)
