package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.data.retrofit.KApiException

suspend fun ReadViewPagerBaseViewModel.onApiScheduleReadFailure(apiResponse: ApiResponse2) {
    val failure = apiResponse as  ApiResponse2.Failure
    val code = failure.code
    // onReadFail reports whether the failure came from the intent; only when it did not, and
    // isErrorHandle() is false, is KApiException thrown.
    val fromIntent: Boolean = onReadFail(code)
    if (!fromIntent && !failure.isErrorHandle()) {
        throw KApiException(failure)
    }
}
