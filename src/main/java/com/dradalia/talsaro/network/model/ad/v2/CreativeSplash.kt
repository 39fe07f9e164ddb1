package com.dradalia.talsaro.network.model.ad.v2

import com.google.gson.annotations.SerializedName as JsonName
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.UrlImage

data class CreativeSplash(
    @JsonName("splash_image")
    var splashImage: UrlImage? = null,
    @JsonName("logo")
    var logo: UrlImage? = null,
    @JsonName("video")
    var video: Video? = null,
    @JsonName("background")
    var background: String? = null,
    @JsonName("title")
    var title: String? = null,
    @JsonName("content")
    var content: String? = null,
    @JsonName("header")
    var header: String? = null,
    @JsonName("link")
    var link: String? = null,
    @JsonName("duration")
    var duration: String? = null
) : CommonClass() {
    // duration parsed as a number and multiplied by 1000; 0 when missing, empty or unparsable
    val durationLong: Long
        get() {
            // A blank duration is treated like null, so it yields 0 without going through the
            // parse.
            return duration?.let { if (it.isNotEmpty()) it else null }?.let {
                try {
                    // Fractional seconds are kept before truncating, so "2.5" becomes 2500 rather
                    // than 2000.
                    it.toFloat().times(1000).toLong()
                } catch (e: Exception) {
                    // Any text that isn't a number falls back to 0 instead of throwing from the
                    // getter.
                    0L
                }
            } ?: 0L
        }
}
