/*
 * Passes ImageInfo signatures keyed by string, plus a class id and a date string, to the service's
 * sign-all call.
 */
package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.network.model.common.ImageInfo
import okhttp3.ResponseBody
import retrofit2.Response

suspend fun attendanceSignAll(sign: HashMap<String, ImageInfo>, classId: Long, date: String): Response<ResponseBody> {

    return MyApp.mKApiService.attendance_sign_all(sign, classId, date)
}
