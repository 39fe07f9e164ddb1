/*
 * Closes progress after a failed update, then throws KApiException unless isErrorHandle() returns
 * true; res must be a Failure or the cast throws.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

internal fun AdminTeacherActivity.handleEmployUpdateFailure(res: ApiResult) {
    val f = res as ApiResult.Failure
    closeProgress()
    if (!f.isErrorHandle()) {
        throw KApiException(f)
    }
}
