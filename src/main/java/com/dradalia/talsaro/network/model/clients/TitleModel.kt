package com.dradalia.talsaro.network.model.clients

import com.google.gson.annotations.Expose as JsonField
import com.google.gson.annotations.SerializedName

/**
 * isVisible defaults to null when absent, while text and link have no default and must be passed
 * explicitly, even as null.
 */
data class TitleModel(
        @SerializedName("is_visible")
        @JsonField
        var isVisible: Boolean? = null,
        @SerializedName("text")
        @JsonField
        var text: String?,
        @SerializedName("link")
        @JsonField
        var link: String?
)
