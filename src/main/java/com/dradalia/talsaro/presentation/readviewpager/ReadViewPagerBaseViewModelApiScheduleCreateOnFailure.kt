/*
 * Handles a failed schedule-create call: a 404 opens the already-deleted dialog, and any other
 * failure not covered by isErrorHandle is rethrown.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

fun ReadViewPagerBaseViewModel.onApiScheduleCreateFailure(apiResponse: ApiResult) {
    // Any result that is not a Failure throws ClassCastException here.
    val failure = apiResponse as  ApiResult.Failure


    /**
     * 이미 삭제된 글의 경우
     */
    if (failure.code == 404) {
        showAlreadyDeletedArticleDialog()
    } else if (!failure.isErrorHandle()) {
        throw KApiException(failure)
    }

}
