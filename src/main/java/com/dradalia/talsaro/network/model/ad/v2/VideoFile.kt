package com.dradalia.talsaro.network.model.ad.v2

import com.google.gson.annotations.SerializedName as JsonName
import com.dradalia.talsaro.network.model.common.CommonClass

/**
 * Every field is nullable, so a partial JSON object still parses and Video falls back to its
 * defaults.
 */
data class VideoFile(
    @JsonName("thumbnail")
    var thumbnail: String? = null,
    @JsonName("url")
    var url: String? = null,
    @JsonName("sha1")
    var sha1: String? = null,
    @JsonName("width")
    var width: Int? = null,
    @JsonName("height")
    var height: Int? = null,
    @JsonName("filesize")
    var fileSize: Int? = null,
    @JsonName("duration")
    var duration: Float? = null
) : CommonClass()
