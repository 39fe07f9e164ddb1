/*
 * Turns a parsed NativeAd into display-ready assets. Text fields are copied as they are, image
 * nodes become ImageAssets only when their url is non-blank, and a non-blank VAST tag is parsed
 * into a VideoAsset. mediaType is then derived from which of these survived.
 */
package com.kakao.adfit.ads.na

import com.kakao.adfit.ads.media.vast.VastParser
import com.kakao.adfit.common.util.DurationParser
import com.kakao.adfit.common.json.ImageNode

class NativeAdAssets(nativeAd: NativeAd) {

    class ImageAsset(node: ImageNode) {
        val url: String = node.url
        val width = node.width
        val height = node.height
    }

    class VideoAsset(vastTag: String) {

        val model = VastParser(vastTag).parse()
        /**
         * Stays 0 when the VAST tag parses to no model; the video player later overwrites it with
         * the duration the view reports.
         */
        var duration = model?.let { DurationParser.parse(it.getDuration()).toInt() } ?: 0
        /**
         * Kept on the asset so a later player built on the same asset can seek back to it.
         */
        var progress = 0
    }

    val titleText = nativeAd.title
    val bodyText = nativeAd.body
    val callToActionText = nativeAd.callToAction
    val landingUrl = nativeAd.landingUrl

    val adInfoIcon = createImageAsset(nativeAd.adInfoIcon)
    val adInfoUrl = nativeAd.adInfoUrl

    val profileIcon = createImageAsset(nativeAd.profileIcon)
    val profileName = nativeAd.profileName

    val mainImage = createImageAsset(nativeAd.mainImage)
    val videoImage = createImageAsset(nativeAd.videoImage)
    val video = if (nativeAd.vastTag.isNullOrBlank()) {
        null
    } else {
        VideoAsset(nativeAd.vastTag)
    }

    // 2: video, 1: image, 0: none
    val mediaType = when {
        // Video takes precedence, so an ad with both a VAST tag and a main image reports 2.
        video != null -> 2
        mainImage != null -> 1
        else -> 0
    }

    private fun createImageAsset(imageNode: ImageNode?): ImageAsset? {
        return if (imageNode == null || imageNode.url.isNullOrBlank()) {
            null
        } else {
            ImageAsset(imageNode)
        }
    }
}
