/*
 * Handles a failed parent-attendance call by closing progress and rethrowing unhandled failures.
 */
package com.dradalia.talsaro.rollbook.manual

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

fun handleAttendanceForParentFailure(
    activity: RollBookMainActivity,
    failure: ApiResult.Failure,
) {
    // Progress is closed first so it is not left showing when the exception below is thrown.
    activity.closeProgress()

    if (!failure.isErrorHandle()) {
        throw KApiException(failure)
    }
}
