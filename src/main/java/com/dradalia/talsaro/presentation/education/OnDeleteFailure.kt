/*
 * Hides the progress indicator after a failed delete, then throws KApiException unless
 * isErrorHandle returns true.
 */
package com.dradalia.talsaro.presentation.education

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

internal fun EducationListActivity.onDeleteFailure(failure: ApiResult.Failure) {
    closeProgress()

    when {
        failure.isErrorHandle() -> null
        else -> throw KApiException(failure)
    }
}
