package com.dradalia.talsaro.service

import com.dradalia.talsaro.data.retrofit.ApiResponse2

/**
 * Invokes onSuccess exactly once on this Success; the result is Unit.
 */
private suspend fun <T> ApiResponse2.Success<T>.suspendOnSuccess(onSuccess: suspend ApiResponse2.Success<T>.() -> Unit) {
  // The block may suspend; this function suspends until it completes.
  onSuccess(this)
}
