package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

internal suspend fun ApiAdjustmentListForParentOnFailure(
    response: ApiResult
) {
    // Only failures may be passed; any other response makes this cast throw.
    val failure = response as ApiResult.Failure

    // Errors that are not handled elsewhere are rethrown
    if (!failure.isErrorHandle()) {
        throw KApiException(failure)
    }
}
