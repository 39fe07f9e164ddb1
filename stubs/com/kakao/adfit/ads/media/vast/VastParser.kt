// Stand-in for the AdFit SDK's VAST parser (Kakao AdFit, not served): reads the linear creative's duration only.
package com.kakao.adfit.ads.media.vast

class VastParser(private val vastTag: String) {
    class VastModel(private val duration: String) {
        fun getDuration() = duration
    }

    fun parse(): VastModel? =
        Regex("<Duration>\\s*(?:<!\\[CDATA\\[)?\\s*([^<\\]]+?)\\s*(?:]]>)?\\s*</Duration>").find(vastTag)
            ?.let { VastModel(it.groupValues[1]) }
}
