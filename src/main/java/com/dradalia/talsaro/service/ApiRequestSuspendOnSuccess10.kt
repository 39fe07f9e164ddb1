package com.dradalia.talsaro.service

import com.dradalia.talsaro.data.retrofit.ApiResponse2

/**
 * Invokes onSuccess exactly once on this Success; the result is Unit.
 */
private suspend fun ApiResponse2.Success.suspendOnSuccess(onSuccess: suspend ApiResponse2.Success.() -> Unit) {
  // The block may suspend; this function suspends until it completes.
  onSuccess(this)
}
