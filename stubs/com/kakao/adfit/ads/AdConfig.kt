// Stand-in for the AdFit SDK's ad request setup (Kakao AdFit, not served): the config that a request is built from
// (extras, listener notices), the sender base that a requester fills in, and the request URL that it builds.
package com.kakao.adfit.ads

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.kakao.adfit.common.util.AdRequest
import com.kakao.adfit.common.util.AdResponse

interface AdConfig {
    val context: Context
    var baseUrl: String
    var appId: String
    var clientId: String?
    var adListener: AdListener?
    var isTestMode: Boolean
    val extraMap: MutableMap<String, String>
    var isForeground: () -> Boolean

    val extras: Bundle
        get() = Bundle().apply { extraMap.forEach { (key, value) -> putString(key, value) } }

    fun putExtra(key: String, value: String) {
        extraMap[key] = value
    }

    fun notifyAdError(error: AdError) = notifyAdError(AdError.NO_AD)

    fun notifyAdError(errorCode: Int) {
        adListener?.onAdFailed(errorCode)
    }

    fun notifyAdLoaded() {
        adListener?.onAdLoaded()
    }

    fun notifyAdClicked() {
        adListener?.onAdClicked()
    }
}

abstract class AdRequestSender<T> {
    abstract fun createRequest(
        url: String,
        retryCount: Int,
        onResponse: (AdResponse<T>) -> Unit,
        onError: (Int, String) -> Unit
    ): AdRequest<T>

    abstract fun createUrl(config: AdConfig, retryCount: Int): String
}

/** The config's base URL with its app id, client id, test mode, extras and the retry count as query parameters. */
class UrlBuilder(private val config: AdConfig) {
    private var retryCount = 0

    fun setRetryCount(retryCount: Int) {
        this.retryCount = retryCount
    }

    fun build(): String {
        val builder = Uri.parse(config.baseUrl).buildUpon()
            .appendQueryParameter("appId", config.appId)
            .appendQueryParameter("retry", retryCount.toString())
        config.clientId?.let { builder.appendQueryParameter("clientId", it) }
        if (config.isTestMode) builder.appendQueryParameter("test", "Y")
        config.extraMap.forEach { (key, value) -> builder.appendQueryParameter(key, value) }
        return builder.build().toString()
    }
}
