/*
 * Handles a failed apply of the attendance adjust form. A 400 response with the
 * already_adjustment_report error code shows a non-cancelable confirm dialog whose button closes
 * the screen with RESULT_OK. Any other status code is rethrown as KApiException unless the failure
 * reports it has already been handled.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.presentation.core.Cancelable
import com.dradalia.talsaro.presentation.core.ConfirmParams
import com.dradalia.talsaro.util.getString
import java.net.HttpURLConnection

internal class ApplyAttendanceAdjustFormFailure(
    private val response: ApiResult.Failure,
    private val viewModel: RollbookAttendanceViewModel,
) {
    operator fun invoke() {
        when (response.code) {
            HttpURLConnection.HTTP_BAD_REQUEST -> {
                // Other 400 error codes fall through with no dialog and no exception.
                if (response.errCode == "already_adjustment_report") {
                    val confirmParams =
                        ConfirmParams(
                            StringResourceIds.confirm,
                            AttendanceAdjustApplyDismissed(viewModel),
                        )
                    viewModel.showConfirmDialog(
                        null,
                        getString(StringResourceIds.attendance_adjust_already_error_message),
                        confirmParams,
                        null,
                        null,
                        Cancelable(false, false),
                    )
                }
            }
            else -> {
                // isErrorHandle decides whether the failure is already dealt with. If not,
                // throwing passes it up to the caller.
                if (!response.isErrorHandle()) {
                    throw KApiException(response)
                }
            }
        }
    }
}
