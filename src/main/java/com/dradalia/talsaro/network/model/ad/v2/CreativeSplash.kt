/*
 * Holds a splash ad's creative content as read by Gson from the JSON keys named in the
 * annotations, with every field optional and null by default. The duration arrives as text, and
 * durationLong turns it into a whole number for callers.
 */
package com.dradalia.talsaro.network.model.ad.v2

import com.google.gson.annotations.SerializedName
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.UrlImage

data class CreativeSplash(
    @SerializedName("splash_image")
    var splashImage: UrlImage? = null,
    @SerializedName("logo")
    var logo: UrlImage? = null,
    @SerializedName("video")
    var video: Video? = null,
    @SerializedName("background")
    var background: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("content")
    var content: String? = null,
    @SerializedName("header")
    var header: String? = null,
    @SerializedName("link")
    var link: String? = null,
    @SerializedName("duration")
    var duration: String? = null
) : CommonClass() {
    // duration parsed as a number and multiplied by 1000; 0 when missing, empty or unparsable
    val durationLong: Long
        get() {
            // An empty string is mapped to null here, so it falls through to the 0L default
            // without ever reaching toFloat.
            return duration?.let { if (it.isNotEmpty()) it else null }?.let {
                try {
                    // The fraction is dropped after scaling, so "2.5" gives 2500 and "0.0015"
                    // gives 1; negative text such as "-1" gives -1000.
                    it.toFloat().times(1000).toLong()
                } catch (e: Exception) {
                    0L
                }
            } ?: 0L
        }
}
