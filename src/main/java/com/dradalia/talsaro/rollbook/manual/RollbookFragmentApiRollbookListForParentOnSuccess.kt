/*
 * Rebuilds the month's attendance state from a successful parent roll book request, doing nothing
 * once the view is detached. It clears the checked days, day map and present-day set, refills them
 * from each dated record, and sets RollBookMainActivity's month flag when the loaded month is
 * current. It then opens a notification's day if it falls in that month, and finally updates
 * calendar visibility and sends the view event.
 */
package com.dradalia.talsaro.rollbook.manual

import android.app.Activity
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.attendance.Attendance
import app.date.DateHelper
import logging.AppLog
import java.util.ArrayList
import java.util.Calendar

internal suspend fun RollbookFragment.onApiRollbookListForParentSuccess(apiResponse: ApiResult, calendar: Calendar) {
    val success = apiResponse as ApiResult.Success
    if (isAttachedView()) {
        checkedMonthMap?.clearCheckedMonth()
        // An empty list or a null body clears the previous days and present-day set too.
        dayAttendanceMap.clear()
        attendedDays.clear()
        @Suppress("UNCHECKED_CAST")
        (success.body as ArrayList<Attendance>?)?.let {
            if (it.isNotEmpty()) {
                for (attendance in it) {
                    // Records without date_attended are skipped.
                    attendance.date_attended?.toInt()?.let { day ->
                        dayAttendanceMap.put(day, attendance)
                        checkedMonthMap?.updateCheckedDay(day, true)
                        if (attendance.isPresentStatus(attendItemMap)) {
                            attendedDays.add(day)
                        }
                    }
                }
                if (DateHelper.isCurrentMonth(calendar)) {
                    // A null checkedMonthMap counts as zero days; today's record, if present, also
                    // goes to the main callback.
                    if (checkedMonthMap?.getCheckedCountOfMonth()?:0 > 0) {
                        val date = Calendar.getInstance()
                        val today = date.get(Calendar.DAY_OF_MONTH)
                        dayAttendanceMap[today]?.let {
                            mainCallback?.setAttendanceToday(it)
                        }
                        RollBookMainActivity.hasAttendanceInThisMonth = true
                    } else {
                        RollBookMainActivity.hasAttendanceInThisMonth = false
                    }
                }
            } else if (DateHelper.isCurrentMonth(calendar)) {
                // A null body or another month leaves the flag unchanged.
                RollBookMainActivity.hasAttendanceInThisMonth = false
            }
        }

        // Opened from a notification: show the day it refers to if it lies in the loaded month
        val activity: Activity? = getActivity()
        if (activity != null && activity.intent.hasExtra("notification_id")) {
            val date = activity.intent.getSerializableExtra("date") as Calendar?
            if (date != null && date.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)) {
                AppLog.info(TAG, "daem0n date=" + date.time)
                val month = date.get(Calendar.MONTH)
                val day = date.get(Calendar.DAY_OF_MONTH)
                // Opens the day only if it has a record.
                dayAttendanceMap[day]?.let {
                    onDayItemClick(month, day, false, true, it)
                }
            }
        }

        // Runs for every attached response, empty or null body included.
        updateCalendarVisibility()
        sendAttendanceViewEvent()
    }
}
