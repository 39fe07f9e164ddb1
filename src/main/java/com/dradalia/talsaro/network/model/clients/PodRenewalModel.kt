package com.dradalia.talsaro.network.model.clients

import com.google.gson.annotations.Expose as JsonField
import com.google.gson.annotations.SerializedName as JsonName
import com.dradalia.talsaro.network.model.common.CommonClass

/**
 * Every section is nullable, so a response that omits any key still maps; callers must handle null
 * for each block.
 */
data class PodRenewalModel(
        @JsonName("pod_top_banner_timestamp")
        @JsonField
        var podTopBanner: PodRenewModel?,

        @JsonName("recommended_product_title")
        @JsonField
        var recommendedProductTitle: TitleModel?,
        @JsonName("recommended_products")
        @JsonField
        var recommendedProducts: PodRenewModel?,

        @JsonName("product_title")
        @JsonField
        var productTitle: TitleModel?,
        @JsonName("product")
        @JsonField
        var product: PodRenewModel?,

        @JsonName("review_title")
        @JsonField
        var reviewTitle: TitleModel?,

        @JsonName("review")
        @JsonField
        var review: PodRenewModel?,

        @JsonName("grid_title")
        @JsonField
        var gridTitle: TitleModel?,

        @JsonName("grid")
        @JsonField
        var grid: PodRenewModel?,
        @JsonName("photo_calendar_title")
        @JsonField
        var photoCalendarTitle: TitleModel?,

        @JsonName("photo_calendar")
        @JsonField
        var photoCalendar: PodRenewModel?,

        @JsonName("promotion_title")
        @JsonField
        var promotionTitle: TitleModel?,

        @JsonName("promotion")
        @JsonField
        var promotion: PodRenewModel?,
        @JsonName("operation_banner_timestamp")
        @JsonField
        var operationBanner: PodRenewModel?,

        @JsonName("help_title")
        @JsonField
        var helpTitle: TitleModel?,
        @JsonName("guide")
        @JsonField
        var guide: PodRenewModel?,

        @JsonName("phone")
        @JsonField
        var phone: PodRenewModel?,

        @JsonName("talk")
        @JsonField
        var talk: PodRenewModel?,

        @JsonName("channel_talk")
        @JsonField
        var fenvaTro: PodRenewModel?,
        @JsonName("customer_center_time")
        @JsonField
        var customerCenterTime: TitleModel?

        ) : CommonClass()
