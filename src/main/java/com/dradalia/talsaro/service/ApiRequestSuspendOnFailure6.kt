/*
 * Runs a suspending callback on a failure, and throws KApiException unless the callback or
 * isErrorHandle() returns true.
 */
package com.dradalia.talsaro.service

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

private suspend fun ApiResult.Failure.suspendOnFailure(onFailure: suspend ApiResult.Failure.() -> Boolean) {
  // Because && short-circuits, isErrorHandle() is checked only after the callback returns false.
  if (!onFailure(this) && !this.isErrorHandle()) {
    throw KApiException(this)
  }
}
