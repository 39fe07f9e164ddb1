/*
 * Submits one day's attendance statuses for a class, picked by cls, year, month and day, and
 * returns the statuses the service sends back.
 */
package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.network.model.attendance.AttendanceStatus
import retrofit2.Response

@Throws(Exception::class)
suspend fun attendance_check(
    cls: Long,
    year: String?,
    month: String?,
    day: Int,
    attendance: ArrayList<AttendanceStatus>
) : Response<ArrayList<AttendanceStatus>> {
    return MyApp.mKApiService.attendance_check(cls, year, month, day, attendance)

}
