package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

/**
 * Failure handler for the all-sign API;
 * The invoking code block is in [RollBookDetailViewModel.apiAllSign];
 *
 */
internal fun RollBookDetailViewModel.apiAllSignFailure(failure: ApiResult.Failure) {
    // The loading state is closed before any throw, so an unhandled error never leaves it open.
    loadingCompleted(false)

    if (!failure.isErrorHandle()) {
        throw KApiException(failure)
    }
}
