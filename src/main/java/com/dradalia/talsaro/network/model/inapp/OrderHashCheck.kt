/*
 * Pairs an in-app product id with an order hash, both nullable.
 */
package com.dradalia.talsaro.network.model.inapp

import com.google.gson.annotations.Expose

data class OrderHashCheck(
    @Expose
    var in_app_product_id: String? = null,
    @Expose
    var order_hash: String? = null,
)
