package com.dradalia.talsaro.network.model.ad.v2.shoppingbox

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Both products and its display flags may be null; callers must handle null as well as an empty
 * list.
 */
data class ProductsModel(
    @JsonName("badge_visibility")
    var badgeVisibility: Boolean? = null,
    @JsonName("badge_count")
    var badgeCount: Int? = null,
    @JsonName("show_price")
    var showPrice: Boolean? = null,
    @JsonName("products")
    var products: List<Product>? = null,
)
