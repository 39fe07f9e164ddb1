package com.dradalia.talsaro.rollbook.manual

import com.dradalia.talsaro.data.retrofit.ApiResult

class DeleteRollbookSuccessHandler(
    private val success: ApiResult.Success,
    private val activity: RollBookDetailActivity
) {
    operator fun invoke() {
        // Passing a null list with false reports the delete as done without new records or failures.
        activity.onAttendanceListUpdated(null, false)
    }
}
