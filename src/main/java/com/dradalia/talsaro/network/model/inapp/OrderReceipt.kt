/*
 * Holds a receipt with package and product ids; strings default to null, is_consumed to false.
 */
package com.dradalia.talsaro.network.model.inapp

import com.google.gson.annotations.Expose

data class OrderReceipt(
    @Expose
    var package_name: String? = null,
    @Expose
    var product_id: String? = null,
    @Expose
    var receipt: String? = null,
    @Expose
    var is_consumed: Boolean = false,
)
