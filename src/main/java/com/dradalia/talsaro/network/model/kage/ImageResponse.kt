package com.dradalia.talsaro.network.model.kage

import com.google.gson.annotations.SerializedName as c_2

/**
 * Same shape as FileResponse, but info carries the set of image variants instead of one file.
 */
data class ImageResponse(
        @c_2("access_key")
        var accessKey: String? = null,
        var info: ImageInfo? = null
)
