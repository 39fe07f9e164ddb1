/*
 * Forwards the map to the service's time-request call; Retrofit leaves status checks and body
 * parsing to the callers.
 */
package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import okhttp3.ResponseBody
import retrofit2.Response

suspend fun attendanceRequestTime(map: HashMap<String, Any>): Response<ResponseBody> {

    return MyApp.mKApiService.attendance_request_time(map)
}
