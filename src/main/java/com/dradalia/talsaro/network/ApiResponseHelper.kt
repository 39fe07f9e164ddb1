/*
 * Helpers for Retrofit results: matching a host against the app's configured address, reading the
 * Last-Modified and Date headers and the err_code field of an error body, and passing failures to
 * ApiErrorHandler.
 */
package com.dradalia.talsaro.network

import android.content.Context
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.api.ApiResponse
import com.dradalia.talsaro.util.JsonBundleMapper
import retrofit2.Response

open class ApiResponseHelper {
    fun isTalsaroApi(host: String): Boolean {
        return MyApp.mHostAddr?.replace("https://", "").equals(host, true)
    }

    fun <T> getLastModified(apiError: ApiResponse<T>?): String? {
        return apiError?.response?.headers()?.get("Last-Modified")
    }

    fun <T> getDateString(response: Response<T>): String? {
        val date = response.headers().getDate("date")
        return if (date == null) {
            null
        } else {
            date.toString()
        }
    }

    fun <T> getErrCode(apiError: ApiResponse<T>?): String? {
        return apiError?.errorbody?.let { JsonBundleMapper.getValue(it, "err_code") }
    }

    fun <T> handleErrorResponseCode(context: Context, retrofitError: ApiResponse<T>) {
        ApiErrorHandler(context, retrofitError).handleError()
    }
}
