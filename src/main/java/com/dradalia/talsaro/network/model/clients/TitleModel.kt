package com.dradalia.talsaro.network.model.clients

import com.google.gson.annotations.Expose as JsonField
import com.google.gson.annotations.SerializedName as JsonName

/**
 * isVisible defaults to null when absent, while text and link have no default and must be passed
 * explicitly, even as null.
 */
data class TitleModel(
        @JsonName("is_visible")
        @JsonField
        var isVisible: Boolean? = null,
        @JsonName("text")
        @JsonField
        var text: String?,
        @JsonName("link")
        @JsonField
        var link: String?
)
