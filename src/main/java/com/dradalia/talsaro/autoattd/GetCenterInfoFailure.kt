/*
 * Reports a failed center-info call by passing null to the callback, then throws KApiException
 * unless isErrorHandle() is true.
 */
package com.dradalia.talsaro.autoattd

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.network.model.center.CenterModel

suspend fun ApiResult.Failure.onCenterInfoFailure(
    completed: suspend (CenterModel?) -> Unit
) {
    completed(null)

    if (!isErrorHandle()) {
        throw KApiException(this)
    }
}
