/*
 * Handles a failed schedule read. onReadFail always runs first, and the failure is rethrown only
 * when neither it nor isErrorHandle covered it.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

suspend fun ReadViewPagerBaseViewModel.onApiScheduleReadFailure(apiResponse: ApiResult) {
    val failure = apiResponse as  ApiResult.Failure
    val code = failure.code
    val fromIntent: Boolean = onReadFail(code)
    if (!fromIntent && !failure.isErrorHandle()) {
        throw KApiException(failure)
    }
}
