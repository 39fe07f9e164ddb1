/*
 * Binds the generic AdRequest to NativeAd, parsing responses into that class and checking them
 * with NativeAdValidator.isValid.
 */
package com.kakao.adfit.ads.na

import com.kakao.adfit.common.util.AdRequest
import com.kakao.adfit.common.util.AdResponse

class NativeAdRequest(
  url: String,
  retryCount: Int,
  onResponse: (AdResponse<NativeAd>) -> Unit,
  onError: (Int, String) -> Unit
) : AdRequest<NativeAd>(
  url,
  NativeAd::class.java,
  NativeAdValidator::isValid,
  retryCount,
  onResponse,
  onError
)
