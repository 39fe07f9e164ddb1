/*
 * Supplies AdRequestSender with native-specific requests and URLs. Each attempt's URL is built by
 * UrlBuilder from the config plus the retry count, and the request itself is a NativeAdRequest.
 */
package com.kakao.adfit.ads.na

import com.kakao.adfit.ads.AdConfig
import com.kakao.adfit.ads.AdRequestSender
import com.kakao.adfit.ads.UrlBuilder
import com.kakao.adfit.common.util.AdRequest
import com.kakao.adfit.common.util.AdResponse

class NativeAdRequester : AdRequestSender<NativeAd>() {

    override fun createRequest(
        url: String,
        retryCount: Int,
        onResponse: (AdResponse<NativeAd>) -> Unit,
        onError: (Int, String) -> Unit
    ): AdRequest<NativeAd> {
        return NativeAdRequest(url, retryCount, onResponse, onError)
    }

    override fun createUrl(config: AdConfig, retryCount: Int): String {
        val builder = UrlBuilder(config).apply {
            setRetryCount(retryCount)
        }
        return builder.build()
    }
}
