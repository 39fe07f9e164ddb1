/*
 * Greeting text whose title and content may each be absent.
 */
package com.dradalia.talsaro.network.model.datacall

import com.google.gson.annotations.SerializedName

data class GreetingResponse(
    @SerializedName("title") var title: String?,
    @SerializedName("content") var content: String?
)
