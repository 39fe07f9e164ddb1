// Stand-in for the AdFit SDK's ad server request (Kakao AdFit, not served; no ad network here): it holds what a
// request is made of and is never sent; the duration parser reads a VAST duration.
package com.kakao.adfit.common.util

open class AdRequest<T>(
    val url: String,
    val type: Class<T>,
    val validator: (T) -> Boolean,
    val retryCount: Int,
    val onResponse: (AdResponse<T>) -> Unit,
    val onError: (Int, String) -> Unit
)

class AdResponse<T>(val ads: List<T>)

object DurationParser {
    /** "hh:mm:ss" or "hh:mm:ss.mmm" in milliseconds; 0 for anything else. */
    fun parse(duration: String?): Long {
        val parts = duration?.trim()?.split(":") ?: return 0
        if (parts.size != 3) return 0
        val hours = parts[0].toLongOrNull() ?: return 0
        val minutes = parts[1].toLongOrNull() ?: return 0
        val seconds = parts[2].toDoubleOrNull() ?: return 0
        return (hours * 3600 + minutes * 60) * 1000 + (seconds * 1000).toLong()
    }
}
