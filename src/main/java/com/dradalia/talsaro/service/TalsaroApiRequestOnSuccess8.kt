package com.dradalia.talsaro.service

import com.dradalia.talsaro.data.retrofit.ApiResponse2

/**
 * The response must be ApiResponse2.Success; any other value throws ClassCastException before
 * onSuccess runs.
 */
suspend fun talsaroApiRequestOnSuccess8(
    response: ApiResponse2,
    onSuccess: suspend ApiResponse2.Success.() -> Unit,
) {
    (response as ApiResponse2.Success).onSuccess()
}
