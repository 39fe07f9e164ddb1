package com.dradalia.talsaro.service

import com.dradalia.talsaro.data.retrofit.ApiResult

/**
 * The response must be ApiResult.Success; any other value throws ClassCastException before
 * onSuccess runs.
 */
suspend fun talsaroApiRequestOnSuccess9(
    response: ApiResult,
    onSuccess: suspend ApiResult.Success.() -> Unit,
) {
    (response as ApiResult.Success).onSuccess()
}
