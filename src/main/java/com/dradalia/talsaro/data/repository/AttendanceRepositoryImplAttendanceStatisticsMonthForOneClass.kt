/*
 * Returns the same typed AttendanceStatistics as the all-class call, narrowed by an extra class id
 * passed between the center id and the map.
 */
package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.network.model.attendance.AttendanceStatistics
import retrofit2.Response

suspend fun attendanceStatisticsMonthForOneClass(
    centerId: Long,
    classId: Long,
    map: HashMap<String, Any>
): Response<AttendanceStatistics> {

    return MyApp.mKApiService.attendance_statistics_month_for_one_class(centerId, classId, map)
}
