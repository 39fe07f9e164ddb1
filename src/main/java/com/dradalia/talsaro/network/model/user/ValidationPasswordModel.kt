package com.dradalia.talsaro.network.model.user

import com.google.gson.annotations.Expose as JsonField

import com.dradalia.talsaro.network.model.common.CommonClass

/**
 * Serialized through the JsonField annotation, so the password field name must stay as it is.
 */
class ValidationPasswordModel(password: String) : CommonClass() {
    @field:JsonField
    var password = password
}
