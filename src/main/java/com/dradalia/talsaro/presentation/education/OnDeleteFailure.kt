package com.dradalia.talsaro.presentation.education

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.data.retrofit.KApiException

internal fun EducationListActivity.onDeleteFailure(failure: ApiResponse2.Failure) {
    closeProgress()

    // Handled failures end here; any other failure is rethrown as KApiException after the progress
    // closes.
    when {
        failure.isErrorHandle() -> null
        else -> throw KApiException(failure)
    }
}
