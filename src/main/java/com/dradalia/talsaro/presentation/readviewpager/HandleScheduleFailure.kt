/*
 * Turns a failed schedule response into a finish event, a confirm dialog or a thrown exception,
 * chosen by the failure's code.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.presentation.core.Cancelable
import com.dradalia.talsaro.presentation.core.ConfirmParams

fun ReadViewPagerBaseViewModel.handleScheduleFailure(apiResponse: ApiResult) {
    // This cast is unchecked, so passing anything other than ApiResult.Failure throws
    // ClassCastException.
    val cause = apiResponse as ApiResult.Failure
    when (cause.code) {
        400 -> fireEvent(ReadViewPagerBaseViewModel.FinishResultCode(306))
        404 -> {
            showConfirmDialog(
                0,
                StringResourceIds.error_has_occured_plz_retry,
                ConfirmParams(StringResourceIds.confirm) { fireEvent(ReadViewPagerBaseViewModel.FinishResultCode(310)) },
                null,
                null,
                Cancelable(false, false)
            )
        }
        else -> if (!cause.isErrorHandle) throw KApiException(cause)
    }
}
