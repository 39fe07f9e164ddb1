/*
 * Shows a toast confirming that the push was sent after a successful send-push request.
 */
package com.dradalia.talsaro.presentation.report

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.StringResourceIds

internal class ReportReadViewModelApiSendPushOnSuccess(
    private val success: ApiResult.Success,
    private val viewModel: ReportReadViewModel,
) {
    fun execute() {
        // Only an exact 200 triggers the toast; other success codes, such as 201 or 204, show
        // nothing.
        if (success.code == 200) {
            viewModel.showToast(StringResourceIds.sent_push, 1)
        }
    }
}
