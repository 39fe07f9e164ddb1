/*
 * Works like the single sign request, but sends the map to the service's sign-all endpoint
 * instead.
 */
package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import okhttp3.ResponseBody
import retrofit2.Response

suspend fun attendanceRequestSignAll(map: HashMap<String, Any>): Response<ResponseBody> {

    return MyApp.mKApiService.attendance_request_sign_all(map)
}
