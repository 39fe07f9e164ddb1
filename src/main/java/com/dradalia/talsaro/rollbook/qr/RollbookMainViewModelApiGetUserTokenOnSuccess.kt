/*
 * On a successful user-token request, emits the response body into the shared token state flow.
 * The body is cast to a nullable AttendanceToken first.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.attendance.AttendanceToken
import kotlinx.coroutines.flow.MutableStateFlow

internal class RollbookMainViewModelApiGetUserTokenOnSuccess(
    private val thisSuspendOnSuccess: ApiResult,
    private val sfUserToken: MutableStateFlow<AttendanceToken?>,
) {
    suspend operator fun invoke() {
        sfUserToken.emit((thisSuspendOnSuccess as ApiResult.Success).body as AttendanceToken?)
    }
}
