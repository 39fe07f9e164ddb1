/*
 * Logs a failed me-info response and returns its code, or throws KApiException.
 */
package com.dradalia.talsaro.data.usecase

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import logging.AppLog

fun updateMeInfoFailure(failure: ApiResult.Failure, ignoreErrorHandler: Boolean): Int? {
    AppLog.i("LoginModel", "[KApiResponse.Error] code = ${failure.code}, LoginResponse = ${failure.errorMessage}")

    // Throws only when ignoreErrorHandler is false and failure.isErrorHandle() returns false.
    if(ignoreErrorHandler || failure.isErrorHandle())
    {}
    else {
        throw KApiException(failure)
    }

    return failure.code
}
