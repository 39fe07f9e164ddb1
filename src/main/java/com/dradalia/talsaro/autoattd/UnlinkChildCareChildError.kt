/*
 * Reports a fixed unlink-failure message to onFailure, then throws KApiException unless the
 * failure is marked as handled.
 */
package com.dradalia.talsaro.autoattd

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

suspend fun unlinkChildCareChildError(failure: ApiResult.Failure.Error, onFailure: suspend (error: String?)-> Unit){

    onFailure("Unlink request is failed by an unknown reason...")
    if (!failure.isErrorHandle)  throw KApiException(failure)
}
