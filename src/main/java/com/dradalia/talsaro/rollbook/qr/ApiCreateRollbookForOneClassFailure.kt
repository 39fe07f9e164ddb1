package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

/**
 * Second failure handler for the create-rollbook API;
 * The invoking code block is in [RollBookDetailViewModel.apiCreateRollbook];
 *
 */
internal fun RollBookDetailViewModel.apiCreateRollbookForOneClassFailure(failure: ApiResult.Failure) {
    // A true result from finishLoadingFailed ends handling here, ahead of the error check.
    if (finishLoadingFailed()) return
    // Errors that isErrorHandle accepts return quietly; any other failure is rethrown as
    // KApiException.
    if (failure.isErrorHandle()) return
    throw KApiException(failure)
}
