package com.dradalia.talsaro.service

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.data.retrofit.KApiException

/**
 * Runs onFailure, then isErrorHandle if needed; throws KApiException when both return false.
 */
private suspend fun ApiResponse2.Failure.suspendOnFailure(onFailure: suspend ApiResponse2.Failure.() -> Boolean) {
  // If onFailure throws, that exception propagates instead of KApiException.
  if (!onFailure(this) && !this.isErrorHandle()) {
    throw KApiException(this)
  }
}
