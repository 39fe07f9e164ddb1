/*
 * Replaces the activity's records with a fetched request list, then shows either a no-request
 * toast or a confirm popup whose callback opens the request screen.
 */
package com.dradalia.talsaro.rollbook.manual

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.network.model.attendance.AttendanceRecord

class RequestListHandler(
    private val activity: RollBookDetailActivity,
    private val requestType: Int
) {
    operator fun invoke(list: ArrayList<AttendanceRecord>): Boolean {
        // Clearing and refilling keeps the same list object that RequestListActionCallback reads
        // later.
        activity.records.clear()
        activity.records.addAll(list)
        activity.closeProgress()
        return if (activity.records.isEmpty()) {
            // Type 1 uses the alarm message, and any other type, for example 2, uses the sign
            // message.
            val message = when (requestType) {
                1 -> activity.getString(StringResourceIds.rollbook_there_is_no_request_alarm)
                else -> activity.getString(StringResourceIds.rollbook_there_is_no_request_sign)
            }
            activity.showAlertToast(message)
            // The result is true only when a popup was shown.
            false
        } else {
            activity.confirmPopupByType(activity, requestType, RequestListActionCallback(activity, requestType))
            true
        }
    }
}
