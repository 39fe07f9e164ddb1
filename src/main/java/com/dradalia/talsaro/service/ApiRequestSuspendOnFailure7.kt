/*
 * Passes a failure to a suspending callback; if neither the callback nor isErrorHandle() returns
 * true, KApiException is thrown.
 */
package com.dradalia.talsaro.service

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

private suspend fun ApiResult.Failure.suspendOnFailure(onFailure: suspend ApiResult.Failure.() -> Boolean) {
  // A true result from the callback skips isErrorHandle() entirely.
  if (!onFailure(this) && !this.isErrorHandle()) {
    throw KApiException(this)
  }
}
