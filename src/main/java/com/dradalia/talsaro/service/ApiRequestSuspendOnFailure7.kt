package com.dradalia.talsaro.service

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.data.retrofit.KApiException

/**
 * Throws KApiException unless onFailure or isErrorHandle reports the failure as handled, in that
 * order.
 */
private suspend fun ApiResponse2.Failure.suspendOnFailure(onFailure: suspend ApiResponse2.Failure.() -> Boolean) {
  // onFailure always runs; a true result skips isErrorHandle and the throw entirely.
  if (!onFailure(this) && !this.isErrorHandle()) {
    throw KApiException(this)
  }
}
