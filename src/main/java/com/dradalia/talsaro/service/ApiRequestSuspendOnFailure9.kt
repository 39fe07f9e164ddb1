/*
 * Hands a failure to a suspending callback, then throws KApiException if both it and
 * isErrorHandle() returned false.
 */
package com.dradalia.talsaro.service

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

private suspend fun ApiResult.Failure.suspendOnFailure(onFailure: suspend ApiResult.Failure.() -> Boolean) {
  // When the callback returns true, isErrorHandle() is never called.
  if (!onFailure(this) && !this.isErrorHandle()) {
    throw KApiException(this)
  }
}
