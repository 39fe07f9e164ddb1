/*
 * Turns a failed day-list fetch into a KApiException unless the activity's progress-closing hook
 * or the failure's own check reports it handled.
 */
package com.dradalia.talsaro.rollbook.manual

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

class DayListFailureRetryHandler(
    private val failure: ApiResult.Failure,
    private val activity: RollBookDetailActivity
) {
    operator fun invoke() {
        // The activity hook goes first, and isErrorHandle is skipped once the hook returns true.
        val handled = RollBookDetailActivity.onFetchErrorCloseProgress(activity) ||
            failure.isErrorHandle()
        if (!handled) {
            throw KApiException(failure)
        }
    }
}
