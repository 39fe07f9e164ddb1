/*
 * Carries an access key, message and offset, each an optional string mapped from the JSON key
 * named in its annotation.
 */
package com.dradalia.talsaro.network.model.kage

import com.google.gson.annotations.SerializedName

data class VideoResponse(
        @SerializedName("access_key")
        var accessKey: String? = null,
        @SerializedName("msg")
        var msg: String? = null,
        @SerializedName("offset")
        var offset: String? = null

)
