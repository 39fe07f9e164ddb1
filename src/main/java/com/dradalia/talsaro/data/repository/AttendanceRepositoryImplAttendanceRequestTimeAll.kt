/*
 * Works like the time request but calls the time-all endpoint: the map goes unchanged to the
 * service and the raw response comes back.
 */
package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import okhttp3.ResponseBody
import retrofit2.Response

suspend fun attendanceRequestTimeAll(map: HashMap<String, Any>): Response<ResponseBody> {

    return MyApp.mKApiService.attendance_request_time_all(map)
}
