package com.dradalia.talsaro.service

import com.dradalia.talsaro.data.retrofit.ApiResponse2

/**
 * Calls onSuccess once with this Success as receiver; nothing is returned.
 */
private suspend fun ApiResponse2.Success.suspendOnSuccess(onSuccess: suspend ApiResponse2.Success.() -> Unit) {
  // Exceptions thrown by onSuccess propagate to the caller unchanged.
  onSuccess(this)
}
