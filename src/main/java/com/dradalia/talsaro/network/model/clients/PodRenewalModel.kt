package com.dradalia.talsaro.network.model.clients

import com.google.gson.annotations.Expose as JsonField
import com.google.gson.annotations.SerializedName
import com.dradalia.talsaro.network.model.common.CommonClass

/**
 * Every section is nullable, so a response that omits any key still maps; callers must handle null
 * for each block.
 */
data class PodRenewalModel(
        @SerializedName("pod_top_banner_timestamp")
        @JsonField
        var podTopBanner: PodRenewModel?,

        @SerializedName("recommended_product_title")
        @JsonField
        var recommendedProductTitle: TitleModel?,
        @SerializedName("recommended_products")
        @JsonField
        var recommendedProducts: PodRenewModel?,

        @SerializedName("product_title")
        @JsonField
        var productTitle: TitleModel?,
        @SerializedName("product")
        @JsonField
        var product: PodRenewModel?,

        @SerializedName("review_title")
        @JsonField
        var reviewTitle: TitleModel?,

        @SerializedName("review")
        @JsonField
        var review: PodRenewModel?,

        @SerializedName("grid_title")
        @JsonField
        var gridTitle: TitleModel?,

        @SerializedName("grid")
        @JsonField
        var grid: PodRenewModel?,
        @SerializedName("photo_calendar_title")
        @JsonField
        var photoCalendarTitle: TitleModel?,

        @SerializedName("photo_calendar")
        @JsonField
        var photoCalendar: PodRenewModel?,

        @SerializedName("promotion_title")
        @JsonField
        var promotionTitle: TitleModel?,

        @SerializedName("promotion")
        @JsonField
        var promotion: PodRenewModel?,
        @SerializedName("operation_banner_timestamp")
        @JsonField
        var operationBanner: PodRenewModel?,

        @SerializedName("help_title")
        @JsonField
        var helpTitle: TitleModel?,
        @SerializedName("guide")
        @JsonField
        var guide: PodRenewModel?,

        @SerializedName("phone")
        @JsonField
        var phone: PodRenewModel?,

        @SerializedName("talk")
        @JsonField
        var talk: PodRenewModel?,

        @SerializedName("channel_talk")
        @JsonField
        var fenvaTro: PodRenewModel?,
        @SerializedName("customer_center_time")
        @JsonField
        var customerCenterTime: TitleModel?

        ) : CommonClass()
