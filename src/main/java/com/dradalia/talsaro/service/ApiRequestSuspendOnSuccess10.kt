/*
 * Calls the given suspending callback once, with the success as receiver.
 */
package com.dradalia.talsaro.service

import com.dradalia.talsaro.data.retrofit.ApiResult

private suspend fun ApiResult.Success.suspendOnSuccess(onSuccess: suspend ApiResult.Success.() -> Unit) {
  onSuccess(this)
}
