package com.dradalia.talsaro.network.model.ad.v2.shoppingbox

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Product fields map one-to-one to JSON keys. All fields default to null, so a partial product
 * still parses. Data-class equality compares only these constructor fields, so two products with
 * equal fields are equal whatever their minHeightDp.
 */
data class Product(
    @JsonName("badge_text")
    var badgeText: String? = null,
    @JsonName("product_id")
    var productId: String? = null,
    @JsonName("product_image")
    var productImage: String? = null,
    @JsonName("product_name")
    var productName: String? = null,
    @JsonName("product_price")
    var productPrice: Int? = null,
    @JsonName("product_url")
    var productUrl: String? = null,
    @JsonName("discount")
    var discount: Int? = null,
    @JsonName("additional_info")
    var additionalInfo: String? = null,
    @JsonName("product_kind")
    var productKind: String? = null,
) {
    // minimum height in dp; kept out of equals, hashCode and toString
    var minHeightDp = 0
}
