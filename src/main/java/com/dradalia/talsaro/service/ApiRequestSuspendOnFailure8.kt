/*
 * Lets a suspending callback inspect a failure, and throws KApiException when both it and
 * isErrorHandle() return false.
 */
package com.dradalia.talsaro.service

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

private suspend fun ApiResult.Failure.suspendOnFailure(onFailure: suspend ApiResult.Failure.() -> Boolean) {
  // isErrorHandle() is evaluated only when the callback has returned false.
  if (!onFailure(this) && !this.isErrorHandle()) {
    throw KApiException(this)
  }
}
