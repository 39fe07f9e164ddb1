/*
 * Stops the refresh spinner after a failed activity-list request, then throws KApiException unless
 * isErrorHandle returns true.
 */
package com.dradalia.talsaro.presentation.education

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

internal fun EducationListActivity.onApiActivityListFailure(failure: ApiResult.Failure) {
    binding.SwipeRefresh.setRefreshing(false)

    when {
        failure.isErrorHandle() -> null
        else -> throw KApiException(failure)
    }
}
