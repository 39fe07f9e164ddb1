package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.network.model.attendance.AttendanceToken
import kotlinx.coroutines.flow.MutableStateFlow

internal class RollbookMainViewModelApiGetUserTokenOnSuccess(
    private val thisSuspendOnSuccess: ApiResponse2,
    private val sfUserToken: MutableStateFlow<AttendanceToken?>,
) {
    suspend operator fun invoke() {
        // emit suspends, and a body that is not a Success response makes the cast throw first.
        sfUserToken.emit((thisSuspendOnSuccess as ApiResponse2.Success).body as AttendanceToken?)
    }
}
