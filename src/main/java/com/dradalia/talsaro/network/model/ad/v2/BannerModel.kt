/*
 * Parses a banner's creative object; getLeadFormMoreLink returns its leadform link, or an empty
 * string when either is null.
 */
package com.dradalia.talsaro.network.model.ad.v2

import com.google.gson.annotations.SerializedName

data class BannerModel(@SerializedName("creative") var creative: Creative? = null) : BaseAdModel() {
    override fun getLeadFormMoreLink() = creative?.leadformMoreLink ?: ""

    companion object {
        const val REQUEST_BANNER_DETAIL = 600
    }
}
