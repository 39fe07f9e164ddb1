package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

/**
 * First failure handler for the delete-rollbook API;
 * The invoking code block is in [RollBookDetailViewModel.apiDeleteRollbook];
 *
 */
internal fun RollBookDetailViewModel.apiDeleteRollbookForAllClassFailure(failure: ApiResult.Failure) {
    // The loading state is closed before any throw, so a rethrown error never leaves it open.
    loadingCompleted(false)

    if (!failure.isErrorHandle()) {
        throw KApiException(failure)
    }
}
