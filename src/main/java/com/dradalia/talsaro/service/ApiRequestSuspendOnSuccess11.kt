package com.dradalia.talsaro.service

import com.dradalia.talsaro.data.retrofit.ApiResponse2

/**
 * Runs onSuccess once with this Success as receiver, adding no handling.
 */
private suspend fun <T> ApiResponse2.Success<T>.suspendOnSuccess(onSuccess: suspend ApiResponse2.Success<T>.() -> Unit) {
  // Any exception from onSuccess is not caught here and reaches the caller.
  onSuccess(this)
}
