package com.dradalia.talsaro.network.model.user

import com.google.gson.annotations.Expose

import com.dradalia.talsaro.network.model.common.CommonClass

/**
 * Serialized through the Expose annotation, so the password field name must stay as it is.
 */
class ValidationPasswordModel(password: String) : CommonClass() {
    @field:Expose
    var password = password
}
