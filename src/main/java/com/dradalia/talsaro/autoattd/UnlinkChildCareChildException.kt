/*
 * Passes the exception failure's message to onFailure first, then throws KApiException unless it
 * is marked handled.
 */
package com.dradalia.talsaro.autoattd

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

suspend fun unlinkChildCareChildException(failure: ApiResult.Failure.ExceptionFailure, onFailure: suspend (error: String?)-> Unit){

    onFailure(failure.errorMessage)
    if (!failure.isErrorHandle)  throw KApiException(failure)
}
