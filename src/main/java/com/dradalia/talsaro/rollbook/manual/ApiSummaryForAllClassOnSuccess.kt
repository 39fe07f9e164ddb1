package com.dradalia.talsaro.rollbook.manual

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.network.model.attendance.AttendanceCheckMonthlyMap

internal fun RollbookFragment.apiSummaryForAllClassOnSuccess(success: ApiResponse2.Success) {
    with(success) {
        // A null body skips the callback; a non-null body of another type throws
        // ClassCastException.
        body?.let { it as AttendanceCheckMonthlyMap }?.also {

            updateCheckedMonthMap(it)
        }
    }
}
