package com.dradalia.talsaro.network.model.inapp

import com.google.gson.annotations.Expose as JsonField

/**
 * is_consumed defaults to false; the other fields stay null until set.
 */
data class OrderReceipt(
    @JsonField
    var package_name: String? = null,
    @JsonField
    var product_id: String? = null,
    @JsonField
    var receipt: String? = null,
    @JsonField
    var is_consumed: Boolean = false,
)
