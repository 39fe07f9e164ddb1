/*
 * Holds one ad icon entry as Gson maps it from JSON keys like icon_name and leadform_more_link;
 * every field is nullable and defaults to null.
 */
package com.dradalia.talsaro.network.model.ad.v2

import com.google.gson.annotations.SerializedName
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.UrlImage

/**
 * order arrives as text, so comparing two values as strings puts "10" before "9".
 */
data class CreativeIcon (
    @SerializedName("icon_name")
    var iconName: String? = null,
    @SerializedName("badge_name")
    var badgeName: String? = null,
    @SerializedName("badge_color")
    var badgeColor: String? = null,
    @SerializedName("slug")
    var slug: String? = null,
    @SerializedName("order")
    var order: String? = null,
    @SerializedName("image")
    var image: UrlImage? = null,
    @SerializedName("link")
    var link: String? = null,
    @SerializedName("leadform_more_link")
    var leadformMoreLink: String? = null
) : CommonClass()
