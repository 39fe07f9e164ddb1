package com.dradalia.talsaro.service

import com.dradalia.talsaro.data.retrofit.ApiResponse2

/**
 * Runs onSuccess once with this Success as receiver, adding no handling.
 */
private suspend fun ApiResponse2.Success.suspendOnSuccess(onSuccess: suspend ApiResponse2.Success.() -> Unit) {
  // Any exception from onSuccess is not caught here and reaches the caller.
  onSuccess(this)
}
