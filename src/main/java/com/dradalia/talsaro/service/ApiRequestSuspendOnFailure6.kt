package com.dradalia.talsaro.service

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.data.retrofit.KApiException

/**
 * Runs onFailure first; throws KApiException only when neither onFailure nor isErrorHandle returns
 * true.
 */
private suspend fun ApiResponse2.Failure.suspendOnFailure(onFailure: suspend ApiResponse2.Failure.() -> Boolean) {
  // Short-circuit: isErrorHandle is consulted only if onFailure returns false, so it may never
  // run.
  if (!onFailure(this) && !this.isErrorHandle()) {
    throw KApiException(this)
  }
}
