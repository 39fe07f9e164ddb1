/*
 * Overloads attendance_check with a center-wide form whose request data comes only from map; the
 * raw response body is returned unread.
 */
package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import okhttp3.ResponseBody
import retrofit2.Response

@Throws(Exception::class)
suspend fun attendance_check(
    center_id: Long,
    map: HashMap<String, Any>?
) : Response<ResponseBody> {

    return MyApp.mKApiService.attendance_check(center_id, map)
}
