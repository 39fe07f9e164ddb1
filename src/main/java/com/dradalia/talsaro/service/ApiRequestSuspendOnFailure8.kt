package com.dradalia.talsaro.service

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.data.retrofit.KApiException

/**
 * A failure escapes as KApiException only when onFailure and isErrorHandle both return false.
 */
private suspend fun ApiResponse2.Failure.suspendOnFailure(onFailure: suspend ApiResponse2.Failure.() -> Boolean) {
  // Order matters: onFailure runs before isErrorHandle, and true from it stops evaluation.
  if (!onFailure(this) && !this.isErrorHandle()) {
    throw KApiException(this)
  }
}
