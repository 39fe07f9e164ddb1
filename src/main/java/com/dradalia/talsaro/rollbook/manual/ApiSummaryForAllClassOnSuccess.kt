/*
 * Passes a successful summary response body to updateCheckedMonthMap after casting it to
 * AttendanceCheckMonthlyMap.
 */
package com.dradalia.talsaro.rollbook.manual

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.attendance.AttendanceCheckMonthlyMap

internal fun RollbookFragment.apiSummaryForAllClassOnSuccess(success: ApiResult.Success) {
    with(success) {
        // A null body skips the cast and the update, so nothing changes.
        body?.let { it as AttendanceCheckMonthlyMap }?.also {

            updateCheckedMonthMap(it)
        }
    }
}
