/*
 * Passes the failure's error message, which may be null, to onFailure, then throws KApiException
 * unless isErrorHandle() is true.
 */
package com.dradalia.talsaro.autoattd

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

suspend fun ApiResult.Failure.onChildListInCenterFailure(
    onFailure: suspend (String?) -> Unit
) {
    val errorMsg : String? = errorMessage
    onFailure(errorMsg)

    if (!isErrorHandle()) {
        throw KApiException(this)
    }
}
