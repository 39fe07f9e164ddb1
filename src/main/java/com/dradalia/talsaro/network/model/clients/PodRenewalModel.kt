/*
 * Holds the parsed response for a screen built from sections, most pairing a TitleModel header
 * with a PodRenewModel body, such as recommended products, product, review, grid, photo calendar
 * and promotion. Gson fills each property from the JSON key in its @SerializedName. Every property
 * is nullable, so a section whose key is missing stays null and callers must check it before use.
 */
package com.dradalia.talsaro.network.model.clients

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dradalia.talsaro.network.model.common.CommonClass

/**
 * Some property names differ from their keys: podTopBanner and operationBanner read the keys
 * ending in _timestamp, and fenvaTro reads channel_talk. The help group has one header, helpTitle,
 * shared by guide, phone, talk and fenvaTro, while customerCenterTime is a TitleModel, not a body.
 */
data class PodRenewalModel(
        @SerializedName("pod_top_banner_timestamp")
        @Expose
        var podTopBanner: PodRenewModel?,

        @SerializedName("recommended_product_title")
        @Expose
        var recommendedProductTitle: TitleModel?,
        @SerializedName("recommended_products")
        @Expose
        var recommendedProducts: PodRenewModel?,

        @SerializedName("product_title")
        @Expose
        var productTitle: TitleModel?,
        @SerializedName("product")
        @Expose
        var product: PodRenewModel?,

        @SerializedName("review_title")
        @Expose
        var reviewTitle: TitleModel?,

        @SerializedName("review")
        @Expose
        var review: PodRenewModel?,

        @SerializedName("grid_title")
        @Expose
        var gridTitle: TitleModel?,

        @SerializedName("grid")
        @Expose
        var grid: PodRenewModel?,
        @SerializedName("photo_calendar_title")
        @Expose
        var photoCalendarTitle: TitleModel?,

        @SerializedName("photo_calendar")
        @Expose
        var photoCalendar: PodRenewModel?,

        @SerializedName("promotion_title")
        @Expose
        var promotionTitle: TitleModel?,

        @SerializedName("promotion")
        @Expose
        var promotion: PodRenewModel?,
        @SerializedName("operation_banner_timestamp")
        @Expose
        var operationBanner: PodRenewModel?,

        @SerializedName("help_title")
        @Expose
        var helpTitle: TitleModel?,
        @SerializedName("guide")
        @Expose
        var guide: PodRenewModel?,

        @SerializedName("phone")
        @Expose
        var phone: PodRenewModel?,

        @SerializedName("talk")
        @Expose
        var talk: PodRenewModel?,

        @SerializedName("channel_talk")
        @Expose
        var fenvaTro: PodRenewModel?,
        @SerializedName("customer_center_time")
        @Expose
        var customerCenterTime: TitleModel?

        ) : CommonClass()
