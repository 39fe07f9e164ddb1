/*
 * Hides the progress indicator when the instructor list request fails, then throws KApiException
 * unless isErrorHandle returns true.
 */
package com.dradalia.talsaro.presentation.education

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

internal fun EducationListActivity.onInstructorListFailure(failure: ApiResult.Failure) {
    closeProgress()
    when {
        failure.isErrorHandle() -> null
        else -> throw KApiException(failure)
    }
}
