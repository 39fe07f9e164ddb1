/*
 * Passes a successful day-list response, with the recent-rollbook and refresh flags fixed at
 * construction, to the activity's onRecentListLoaded.
 */
package com.dradalia.talsaro.rollbook.manual

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.attendance.AttendanceRecord

class DayListSuccessHandler(
    private val success: ApiResult.Success,
    private val activity: RollBookDetailActivity,
    private val isLoadRecentRollBook: Boolean,
    private val isRefresh: Boolean
) {
    operator fun invoke() {
        // A null body reaches the activity as null, and a body that is not an ArrayList fails the
        // cast.
        RollBookDetailActivity.onRecentListLoaded(
            activity,
            isLoadRecentRollBook,
            isRefresh,
            success.body as ArrayList<AttendanceRecord>?
        )
    }
}
