/*
 * Wraps ImageInfo variants together with an access key read from the JSON field "access_key".
 */
package com.dradalia.talsaro.network.model.kage

import com.google.gson.annotations.SerializedName

data class ImageResponse(
        @SerializedName("access_key")
        var accessKey: String? = null,
        var info: ImageInfo? = null
)
