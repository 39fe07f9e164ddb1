package com.dradalia.talsaro.service

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import kotlinx.coroutines.coroutineScope

/**
 * Handles an [ApiResult.Failure].
 * Throws a [KApiException] with the failure if [onFailure] does not return true and the error is not handled.
 */
public suspend inline fun ApiResult.suspendOnFailure(crossinline onFailure: suspend (ApiResult.Failure) -> Boolean) {
  if (this is ApiResult.Failure) {
    val failure = this
    // The throw happens inside coroutineScope, so it propagates to the caller after child
    // coroutines finish.
    coroutineScope {
      // Short-circuit order matters: onFailure always runs first, and isErrorHandle is checked
      // only when onFailure returns false.
      if (!onFailure(failure) && !failure.isErrorHandle()) {
        throw KApiException(failure)
      }
    }
  }
}
