package com.dradalia.talsaro.presentation.facilityadmin

/**
 * Internal helper for [AdminBabyActivity.apiChildWaitList].
 * Called when the backend returns a [com.dradalia.talsaro.data.retrofit.ApiResult.Failure].
 *
 * @param responseApi [com.dradalia.talsaro.data.retrofit.ApiResult.Failure] wrapper carrying error info.
 */
internal fun checkChildWaitListFailure(responseApi: com.dradalia.talsaro.data.retrofit.ApiResult) {
    // The cast throws if the response is not a Failure, so callers must check the type first.
    val response = responseApi as com.dradalia.talsaro.data.retrofit.ApiResult.Failure
    // Failures already marked as handled are swallowed; only unhandled ones reach the caller as
    // KApiException.
    if (!response.isErrorHandle)
        throw com.dradalia.talsaro.data.retrofit.KApiException(response)
}
