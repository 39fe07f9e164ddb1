/*
 * Holds the settings for one native ad request and routes ad events to its listener. Error, load
 * and click notifications go through AdConfig's default implementations. Received, state and mute
 * events reach the listener only when it also implements NativeAdListener. Tags are stored in a
 * SparseArray keyed by int.
 */
package com.kakao.adfit.ads.na

import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import com.kakao.adfit.ads.AdConfig
import com.kakao.adfit.ads.AdError
import com.kakao.adfit.ads.AdListener
import com.kakao.adfit.ads.media.NativeAdListener

class NativeAdConfig(context: Context) : AdConfig, NativeAdContract.Config {
  override val context = context.applicationContext
  override var baseUrl = "https://ads.example/sdk/native"
    set(_) {}
  /**
   * Defaults to the app's package name; assignments are discarded.
   */
  override var appId = context.packageName
    set(_) {}
  override var clientId: String? = null
    set(value) {
      // Null or blank values are dropped, and the previous client id is kept.
      if (!value.isNullOrBlank()) {
        field = value
      }
    }
  override var adListener: AdListener? = null
    set(value) {
      field = value
      // The cast result is cached for the native-only notifications. It becomes null when the new
      // listener is not a NativeAdListener, and those events are then dropped.
      this.nativeAdListener = value as? NativeAdListener
    }
  override var isTestMode = false
  override val extraMap = LinkedHashMap<String, String>()
  override val extras: Bundle
    get() = super<AdConfig>.extras
  private val tags = SparseArray<Any?>()
  private var nativeAdListener: NativeAdListener? = null
  override lateinit var isForeground: () -> Boolean
  override fun putExtra(key: String, value: String) {
    super<AdConfig>.putExtra(key, value)
  }
  override fun getTag(key: Int): Any? = tags[key]
  override fun setTag(key: Int, value: Any?) = tags.put(key, value)
  override fun notifyAdError(error: AdError) = super<AdConfig>.notifyAdError(error)
  override fun notifyAdError(errorCode: Int) = super<AdConfig>.notifyAdError(errorCode)
  override fun notifyAdLoaded() = super<AdConfig>.notifyAdLoaded()
  override fun notifyAdClicked() = super<AdConfig>.notifyAdClicked()

  fun notifyAdReceived() {
    nativeAdListener?.onAdReceived()
  }

  fun notifyAdStateChanged(state: Int) {
    nativeAdListener?.onAdStateChanged(state)
  }

  fun notifyMuteChanged(muted: Boolean) {
    nativeAdListener?.onMuteChanged(muted)
  }
}
