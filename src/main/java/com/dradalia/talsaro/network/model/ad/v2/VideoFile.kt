/*
 * Holds raw video file metadata exactly as Gson reads it, with every field nullable. Note that
 * fileSize maps from the key "filesize". Video wraps it and supplies defaults for nulls.
 */
package com.dradalia.talsaro.network.model.ad.v2

import com.google.gson.annotations.SerializedName
import com.dradalia.talsaro.network.model.common.CommonClass

data class VideoFile(
    @SerializedName("thumbnail")
    var thumbnail: String? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("sha1")
    var sha1: String? = null,
    @SerializedName("width")
    var width: Int? = null,
    @SerializedName("height")
    var height: Int? = null,
    @SerializedName("filesize")
    var fileSize: Int? = null,
    @SerializedName("duration")
    var duration: Float? = null
) : CommonClass()
