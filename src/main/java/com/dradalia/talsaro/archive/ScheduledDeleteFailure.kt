/*
 * Rethrows a failed scheduled delete as KApiException only when isErrorHandle is false; otherwise
 * it does nothing.
 */
package com.dradalia.talsaro.archive

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

internal fun handleScheduledDeleteFailure(failure: ApiResult.Failure) {
    if (failure.isErrorHandle == false) throw KApiException(failure)
}
