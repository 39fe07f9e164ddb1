package com.dradalia.talsaro.network.model.kage

import com.google.gson.annotations.SerializedName as c_2

/**
 * Offset is kept as a String, so callers parse it themselves; every field may be null.
 */
data class VideoResponse(
        @c_2("access_key")
        var accessKey: String? = null,
        @c_2("msg")
        var msg: String? = null,
        @c_2("offset")
        var offset: String? = null

)
