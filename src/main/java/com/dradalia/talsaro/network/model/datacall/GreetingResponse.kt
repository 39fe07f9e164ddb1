package com.dradalia.talsaro.network.model.datacall

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields are nullable, so a reply missing either key still parses.
 */
data class GreetingResponse(
    @c_2("title") var title: String?,
    @c_2("content") var content: String?
)
