/*
 * Handles a failed user-token request. It flags the QR code as expired when no token is held, then
 * shows a toast for a 409 or rethrows failures that are not handled.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.network.model.attendance.AttendanceToken
import kotlinx.coroutines.flow.MutableStateFlow

internal class RollbookMainViewModelApiGetUserTokenOnFailure(
    private val thisSuspendOnFailure: ApiResult,
    private val sfUserToken: MutableStateFlow<AttendanceToken?>,
    private val sfExpiredQrCode: MutableStateFlow<Boolean>,
    private val viewModel: RollbookMainViewModel,
) {
    operator fun invoke() {
        val failure = thisSuspendOnFailure as ApiResult.Failure
        // Only 409 maps to a message. Every other code yields -1, which sends control to the
        // rethrow branch.
        val errorMessage = when (failure.code) {
            409 -> StringResourceIds.keypad_attd_qr_load_error
            else -> -1
        }
        // A previously stored token leaves the expired flag untouched.
        if (sfUserToken.value == null) {
            sfExpiredQrCode.value = true
        }
        if (errorMessage > 0) {
            viewModel.showToast(errorMessage, 3)
        } else {
            if (!failure.isErrorHandle()) {
                throw KApiException(failure)
            }
        }
    }
}
