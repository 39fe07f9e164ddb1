/*
 * Logs a failed user-info response and reports its code to the caller. Unless told to ignore
 * errors, it then throws KApiException when isErrorHandle() returns false for the failure.
 */
package com.dradalia.talsaro.data.usecase

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import logging.AppLog

suspend fun userGetInfoOnFailure(
    failedApiResponse: ApiResult.Failure,
    intRef: suspend (code: Int) -> Unit,
    ignoreErrorHandler: Boolean,
) {
    AppLog.info(
        "LoginModel",
        "[KApiResponse.Error] code = ${failedApiResponse.code}, LoginResponse = ${failedApiResponse.errorMessage}"
    )
    // Reported before any throw, so the caller's code is set either way.
    intRef(failedApiResponse.code)
    if (!ignoreErrorHandler) {
        execUserGetInfoOnFailure(failedApiResponse)
    }
}

private fun execUserGetInfoOnFailure(failedApiResponse: ApiResult.Failure) {
    if (!failedApiResponse.isErrorHandle()) {
        throw KApiException(failedApiResponse)
    }
}
