package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.data.retrofit.KApiException

internal suspend fun ApiAdjustmentListForParentOnFailure(
    response: ApiResponse2
) {
    // Only failures may be passed; any other response makes this cast throw.
    val failure = response as ApiResponse2.Failure

    // Errors that are not handled elsewhere are rethrown
    if (!failure.isErrorHandle()) {
        throw KApiException(failure)
    }
}
