/*
 * Checks the records in a delete response for per-record failures, then passes the records and the
 * failure flag to onAttendanceListUpdated.
 */
package com.dradalia.talsaro.rollbook.manual

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.attendance.AttendanceRecord

class DeleteRollbookSuccessListHandler(
    private val success: ApiResult.Success,
    private val activity: RollBookDetailActivity
) {
    operator fun invoke() {
        val records = success.body as ArrayList<AttendanceRecord>?
        val hasFailure = records?.let {
            // A null body skips this check, and hasFailure becomes false.
            activity.checkUpdateFailures(it, activity.getString(StringResourceIds.has_been_deleted))
        } ?: false
        activity.onAttendanceListUpdated(records, hasFailure)
    }
}
