/*
 * Forwards the map to the shared API service and returns the response; the caller must parse the
 * raw body itself.
 */
package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import okhttp3.ResponseBody
import retrofit2.Response

suspend fun attendanceRequestSign(map: HashMap<String, Any>): Response<ResponseBody> {

    return MyApp.mKApiService.attendance_request_sign(map)
}
