/*
 * Counterpart of the center alarm call for one child: both ids and the AbsentTimeData go to the
 * service in that order, and the raw response is returned.
 */
package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.network.model.absence.AbsentTimeData
import okhttp3.ResponseBody
import retrofit2.Response

suspend fun attendanceSetAbsentAlarmTimeChild(
    centerId: Long,
    childId: Long,
    absentTimeData: AbsentTimeData
): Response<ResponseBody> {

    return MyApp.mKApiService.attendance_set_absent_alarm_time_child(
        centerId,
        childId,
        absentTimeData
    )
}
