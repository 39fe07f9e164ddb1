/*
 * Groups a product list with its badge and price display settings for one of the two product
 * groups in CreativeShoppingBox.
 */
package com.dradalia.talsaro.network.model.ad.v2.shoppingbox

import com.google.gson.annotations.SerializedName

data class ProductsModel(
    @SerializedName("badge_visibility")
    var badgeVisibility: Boolean? = null,
    @SerializedName("badge_count")
    var badgeCount: Int? = null,
    @SerializedName("show_price")
    var showPrice: Boolean? = null,
    @SerializedName("products")
    var products: List<Product>? = null,
)
