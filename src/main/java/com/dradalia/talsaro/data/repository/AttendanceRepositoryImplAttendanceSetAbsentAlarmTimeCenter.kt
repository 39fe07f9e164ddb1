/*
 * Sends an AbsentTimeData for the given center to the API service; error statuses come back in the
 * Response rather than as exceptions.
 */
package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.network.model.absence.AbsentTimeData
import okhttp3.ResponseBody
import retrofit2.Response

suspend fun attendanceSetAbsentAlarmTimeCenter(centerId: Long, absentTimeData: AbsentTimeData): Response<ResponseBody> {

    return MyApp.mKApiService.attendance_set_absent_alarm_time_center(centerId, absentTimeData)
}
