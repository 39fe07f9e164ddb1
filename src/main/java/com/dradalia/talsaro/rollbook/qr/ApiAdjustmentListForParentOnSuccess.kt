/*
 * Fills the view model's day-of-month adjustment map from a successful response, then publishes
 * today's entry when the calendar shows the current month.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.attendance.AttendanceMemberDetail
import app.date.DateHelper
import java.util.Calendar

internal suspend fun ApiAdjustmentListForParentOnSuccess(
    response: ApiResult,
    calendarViewModel: RollbookCalendarViewModel
) {
    val model = (response as ApiResult.Success).body as AttendanceMemberDetail?
    model?.let {
        // Index the adjustments by day of month
        it.adjustments?.forEach { adjustment ->
            val calendar = DateHelper.getCalendar(adjustment.dateAdjusted, "yyyy-MM-dd")
            // Dates that fail to parse as yyyy-MM-dd yield no day and are skipped.
            val day = calendar?.let { DateHelper.getDay(it) }
            day?.let {
                // Same-day adjustments overwrite each other, so the last one listed wins.
                calendarViewModel.adjustmentMap[it] = adjustment
            }
        }

        //  adjustmentToday  업데이트
        if (DateHelper.isCurrentMonth(calendarViewModel.calendar)) {
            val cal = Calendar.getInstance()
            val day = cal.get(Calendar.DAY_OF_MONTH)

            // If today has no entry, adjustmentToday keeps its prior value.
            calendarViewModel.adjustmentMap[day]?.let { model ->
                calendarViewModel.adjustmentToday.value = model
            }
        }
    }
}
