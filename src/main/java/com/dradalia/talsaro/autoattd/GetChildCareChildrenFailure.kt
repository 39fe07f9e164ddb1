/*
 * Reports a failed children call with a fixed message, then throws KApiException unless
 * isErrorHandle() is true.
 */
package com.dradalia.talsaro.autoattd

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

suspend fun ApiResult.Failure.onChildCareChildrenFailure(
    onFailure: suspend (String?) -> Unit
) {
    onFailure("No more data...")

    if (!isErrorHandle()) {
        throw KApiException(this)
    }
}
