/*
 * Accepts a NativeAd when at least one displayable field is non-blank. An ad with only a title
 * passes, while one whose fields are all null or blank fails.
 */
package com.kakao.adfit.ads.na

internal object NativeAdValidator {

    fun isValid(response: NativeAd): Boolean {
        return !response.mainImage?.url.isNullOrBlank() ||
                !response.vastTag.isNullOrBlank() ||
                !response.profileName.isNullOrBlank() ||
                !response.title.isNullOrBlank() ||
                !response.body.isNullOrBlank() ||
                !response.callToAction.isNullOrBlank() ||
                !response.profileIcon?.url.isNullOrBlank()
    }
}
