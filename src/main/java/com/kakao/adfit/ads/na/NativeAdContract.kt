/*
 * Declares the configuration a native ad needs: request identity, listener, test mode, extras and
 * int-keyed tags.
 */
package com.kakao.adfit.ads.na

import android.os.Bundle
import com.kakao.adfit.ads.AdListener

interface NativeAdContract {
  interface Config {
    var baseUrl: String
    var appId: String
    var clientId: String?
    var adListener: AdListener?
    var isTestMode: Boolean
    val extras: Bundle
    fun putExtra(key: String, value: String)
    fun getTag(key: Int): Any?
    fun setTag(key: Int, tag: Any?)
  }
}
