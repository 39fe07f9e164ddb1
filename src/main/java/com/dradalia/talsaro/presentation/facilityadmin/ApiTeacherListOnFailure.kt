/*
 * Handles a failed teacher-list request by rethrowing it wrapped in KApiException unless
 * isErrorHandle() returns true.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

internal fun AdminTeacherActivity.apiTeacherListOnFailure(response: ApiResult) {
    val failure = response as ApiResult.Failure
    if (!failure.isErrorHandle()) {
        throw KApiException(failure)
    }
}
