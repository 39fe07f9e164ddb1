/*
 * Section header parsed by Gson: a visibility flag, display text and a link.
 */
package com.dradalia.talsaro.network.model.clients

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each field is null when its key is absent.
 */
data class TitleModel(
        @SerializedName("is_visible")
        @Expose
        var isVisible: Boolean? = null,
        @SerializedName("text")
        @Expose
        var text: String?,
        @SerializedName("link")
        @Expose
        var link: String?
)
