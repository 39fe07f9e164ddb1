package com.dradalia.talsaro.rollbook.manual

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.data.retrofit.KApiException

class DayListFailureHandler(
    private val failure: ApiResponse2.Failure,
    private val activity: RollBookDetailActivity
) {
    operator fun invoke() {
        // Short-circuit: when closing progress reports handled, isErrorHandle is never consulted.
        val handled = RollBookDetailActivity.onFetchErrorCloseProgress(activity) ||
            failure.isErrorHandle()
        if (!handled) {
            throw KApiException(failure)
        }
    }
}
