/*
 * Handles a failed send-push request: runs the supplied failure callback, then shows a forbidden
 * dialog to teachers or rethrows unhandled failures.
 */
package com.dradalia.talsaro.presentation.report

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.ConfirmParams
import com.dradalia.talsaro.StringResourceIds

internal class ReportReadViewModelApiSendPushOnFailure(
    private val failure: ApiResult.Failure,
    private val apiFailure: () -> Unit,
    private val viewModel: ReportReadViewModel,
) {
    fun execute() {
        // The callback runs first, so it executes even when the exception below is thrown.
        apiFailure()
        // A 403 for a non-teacher skips the dialog and falls through to the isErrorHandle check.
        if (InfoManager.amITeacher() && failure.code == 403) {
            viewModel.showConfirmDialog(
                StringResourceIds.album_read_notice_title_parent_comment,
                StringResourceIds.error_network_forbidden_error,
                ConfirmParams(StringResourceIds.confirm),
            )
        } else if (!failure.isErrorHandle) {
            throw KApiException(failure)
        }
    }
}
