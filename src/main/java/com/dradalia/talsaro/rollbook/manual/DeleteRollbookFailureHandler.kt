/*
 * Handles a failed rollbook delete by closing progress first, then rethrowing as KApiException
 * unless isErrorHandle reports the failure handled.
 */
package com.dradalia.talsaro.rollbook.manual

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

class DeleteRollbookFailureHandler(
    private val failure: ApiResult.Failure,
    private val activity: RollBookDetailActivity
) {
    operator fun invoke() {
        activity.closeProgress()
        if (!failure.isErrorHandle()) {
            throw KApiException(failure)
        }
    }
}
