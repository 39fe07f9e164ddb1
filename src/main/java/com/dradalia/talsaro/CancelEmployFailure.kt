/*
 * Rethrows a failed cancel-employ result as KApiException unless isErrorHandle() reports it
 * handled.
 */
package com.dradalia.talsaro

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

internal fun handleCancelEmployFailure(failure: ApiResult.Failure) {
    if (!failure.isErrorHandle()) {
        throw KApiException(failure)
    }
}
