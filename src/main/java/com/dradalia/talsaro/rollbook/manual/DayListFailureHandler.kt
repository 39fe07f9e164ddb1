/*
 * Handles a failed day-list fetch by rethrowing it as KApiException unless the activity or the
 * failure reports it handled.
 */
package com.dradalia.talsaro.rollbook.manual

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

class DayListFailureHandler(
    private val failure: ApiResult.Failure,
    private val activity: RollBookDetailActivity
) {
    operator fun invoke() {
        // Short-circuit order: isErrorHandle runs only when the activity hook returns false.
        val handled = RollBookDetailActivity.onFetchErrorCloseProgress(activity) ||
            failure.isErrorHandle()
        if (!handled) {
            throw KApiException(failure)
        }
    }
}
