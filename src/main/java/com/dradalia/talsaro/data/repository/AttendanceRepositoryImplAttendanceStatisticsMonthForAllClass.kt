/*
 * Unlike the raw-body calls, this one returns its body typed as AttendanceStatistics; the center
 * id and the map go straight through.
 */
package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.network.model.attendance.AttendanceStatistics
import retrofit2.Response

suspend fun attendanceStatisticsMonthForAllClass(
    centerId: Long,
    map: HashMap<String, Any>
): Response<AttendanceStatistics> {

    return MyApp.mKApiService.attendance_statistics_month_for_all_class(centerId, map)
}
