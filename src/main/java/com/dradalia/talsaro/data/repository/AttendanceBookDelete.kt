/*
 * Asks the API service to delete the attendance book picked by cls, year and month, and returns
 * the raw response body unread.
 */
package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import okhttp3.ResponseBody
import retrofit2.Response

@Throws(Exception::class)
suspend fun attendance_book_delete(
    cls: Long,
    year: String?,
    month: String?
) : Response<ResponseBody> {
    return MyApp.mKApiService.attendance_book_delete(cls, year, month)
}
