/*
 * Rebuilds the view model's attendance state from a successful parent rollbook response, then
 * refreshes the UI and tracks the view. Each dated entry is keyed by day in attendanceMap and
 * marked in mCheckAttendanceMap. For the current month it sets hasAttendanceInThisMonth; when
 * opened from a notification, it fires a click for the target day.
 */
package com.dradalia.talsaro.rollbook.qr

import app.date.DateUtils
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.attendance.Attendance
import java.util.Calendar
import logging.AppLog

suspend fun RollbookCalendarViewModel.apiRollbookListForParentOnSuccess(
    response: ApiResult.Success,
    targetCalendar: Calendar?,
    hasNotificationId: Boolean,
    currentMonth: Int,
    isCurrentMonth: Boolean,
) {
    mCheckAttendanceMap?.clearCheckedMonth()
    val list: ArrayList<Attendance>? = response.body as ArrayList<Attendance>?
    // An empty list or a null body clears the previous month's entries too.
    attendanceMap.clear()
    attendances.clear()
    if(list != null && list.isNotEmpty()) {

        for (attendance in list) {
            // Entries without date_attended are skipped; when two entries share a day, the later
            // one overwrites the earlier in attendanceMap.
            attendance.date_attended?.let { _dateAttended ->
                val dateAttended = _dateAttended.toInt()
                attendanceMap.put(dateAttended, attendance)
                mCheckAttendanceMap?.updateCheckedDay(dateAttended, true)

                // Only entries that pass isPresentStatus against attendItemMap are added to
                // attendances.
                if (attendance.isPresentStatus(attendItemMap))
                    this.attendances.add(attendance)
            }
        }

        if (isCurrentMonth) {
            // Publish today's attendance and whether this month has any checked day
            if ((mCheckAttendanceMap?.checkedCountOfMonth ?: 0) > 0) {
                val now = Calendar.getInstance()
                val day = now.get(Calendar.DAY_OF_MONTH)
                val attendance = attendanceMap[day]
                if (attendance != null) {
                    attendanceToday.value = attendance
                }
                QrRollBookMainActivity.hasAttendanceInThisMonth = true
            } else {
                QrRollBookMainActivity.hasAttendanceInThisMonth = false
            }
        }
    } else if (list != null && isCurrentMonth) {
        QrRollBookMainActivity.hasAttendanceInThisMonth = false
    }

    val isTargetMonth = DateUtils.isSameMonth(calendar, targetCalendar)
    if (isTargetMonth && hasNotificationId) {
        if (targetCalendar != null) {
            val month = targetCalendar[Calendar.MONTH]
            // For example, a target of 14 March gives month 2 (Calendar months start at 0); if
            // currentMonth is 2 and attendanceMap has day 14, DayItemClick(2, 14, false, true,
            // attendance) is fired.
            if (month == currentMonth) {
                AppLog.i(TAG, "push targetCalendar date=" + targetCalendar.time)
                val day = targetCalendar[Calendar.DAY_OF_MONTH]
                val attendance = attendanceMap[day]
                if (attendance != null) {
                    fireEvent(RollbookCalendarViewModel.DayItemClick(month, day, false, true, attendance))
                }
            }
        }
    }

    // This runs after both maps are rebuilt, so the refresh and tracking see the new data.
    updateUI()
    trackAttendanceView()
}
