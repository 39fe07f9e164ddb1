/*
 * Describes one product card in a shopping box; Gson fills each field from its JSON key and leaves
 * it null when the key is absent.
 */
package com.dradalia.talsaro.network.model.ad.v2.shoppingbox

import com.google.gson.annotations.SerializedName

/**
 * Only constructor properties count in equals, hashCode and copy, so products with equal JSON
 * fields compare equal whatever minHeightDp holds.
 */
data class Product(
    @SerializedName("badge_text")
    var badgeText: String? = null,
    @SerializedName("product_id")
    var productId: String? = null,
    @SerializedName("product_image")
    var productImage: String? = null,
    @SerializedName("product_name")
    var productName: String? = null,
    @SerializedName("product_price")
    var productPrice: Int? = null,
    @SerializedName("product_url")
    var productUrl: String? = null,
    @SerializedName("discount")
    var discount: Int? = null,
    @SerializedName("additional_info")
    var additionalInfo: String? = null,
    @SerializedName("product_kind")
    var productKind: String? = null,
) {
    // minimum height in dp; kept out of equals, hashCode and toString
    var minHeightDp = 0
}
