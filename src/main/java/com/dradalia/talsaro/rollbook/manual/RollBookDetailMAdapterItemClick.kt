/*
 * Handles a tap on an attendance-list row by storing the tapped status on the activity and opening
 * RollbookAttendanceActivity with that child's details, the date and the class number; the result
 * returns under request code 100.
 */
package com.dradalia.talsaro.rollbook.manual

import android.content.Intent
import com.dradalia.talsaro.analytics.AnalyticsTrackers

internal class RollBookDetailMAdapterItemClick(private val activity: RollBookDetailActivity) : ((Int) -> Unit) {
    override fun invoke(p1: Int) {
        val status = activity.adapter.getItem(p1)
        // A position with no item makes the tap a no-op.
        if (status != null) {
            // The analytics event is sent only in modes 0 and 1.
            if (activity.mode == 1 || activity.mode == 0) {
                AnalyticsTrackers.trackEvent("attendanceWrite", "click", "byChild")
            }

            activity.selectedStatus = status

            val intent = Intent(activity, RollbookAttendanceActivity::class.java)
            intent.putExtra("cal", activity.calendar)
            intent.putExtra("childName", status.name)
            // The attendance extra is left out when the child has no attendance yet.
            if (status.attendance != null) {
                intent.putExtra("jsonAttendance", status.attendance!!.toJson())
            }
            intent.putExtra("date_birth", status.date_birth)
            intent.putExtra("parent_name", status.parent_name)
            intent.putExtra("linked", status.linked)
            intent.putExtra("linked_name", status.linked_name)
            intent.putExtra("code", status.tagCode)
            intent.putExtra("cs_no", activity.classId)
            activity.startActivityForResult(intent, 100)
        }
    }
}
