/*
 * Carries attendance totals, the present and absent counts, and the member details behind them as
 * one data object.
 */
package com.dradalia.talsaro.network.model.simpleAttendance

import com.dradalia.talsaro.network.model.common.CommonClass

import java.util.ArrayList

data class SimpleAttendanceStatistics(
        var total: Int,
        var totalPresent: Int,
        var totalAbsence: Int,
        var children: ArrayList<SimpleAttendanceMemberDetail>
) : CommonClass() {

}
