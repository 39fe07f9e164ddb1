/*
 * Decides how a failed post read is handled, trying each case in order and only while no earlier
 * case has handled it. A 403 shows the logout dialog if the saved state asks for it. A 400 with
 * errCode another_author shows a forbidden notice. Anything else goes to onReadFail. A failure
 * that is still unhandled and not marked by isErrorHandle is rethrown.
 */
package com.dradalia.talsaro.presentation.report

import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.presentation.core.Closed
import com.dradalia.talsaro.presentation.core.ConfirmParams

suspend fun apiReadPostSuspendOnFailure(suspendOnFailure: ApiResult, viewModel: ReportReadViewModel) {
    val response = (suspendOnFailure as ApiResult.Failure)

    var isHandled = false
    // This runs for every failure, before any code is checked.
    viewModel.onRequestFailed()

    // A missing key gives null, which fails the == true test, so no logout dialog is shown.
    val isShowLogoutDialog = viewModel.savedStateHandle.get<Boolean>("isShowLogoutDialog")

    if (isShowLogoutDialog == true && response.code == 403) {
        viewModel.showLogoutDialog()
        isHandled = true
    }

    // A bad request from another author's post is answered with a forbidden notice
    if (!isHandled && response.code == 400) {
        // A 400 that is not Failure.Error gets a null errCode and falls through to onReadFail.
        val errCode = (response as? ApiResult.Failure.Error)?.errCode
        if (errCode == "another_author") {
            viewModel.showConfirmDialog(
                0,
                StringRes.alert_error_message_author_forbidden,
                ConfirmParams(
                    StringRes.confirm
                ),
                null,
                Closed(apiReadPostConfirmAction(viewModel))
            )
            isHandled = true
        }
    }

    if (!isHandled) {
        // The Boolean returned by onReadFail decides whether the failure counts as handled.
        isHandled = viewModel.onReadFail(response.code)
    }

    if (isHandled || response.isErrorHandle) {
        //handled.
    }
    else {
        // For example, a 500 that onReadFail rejects, with isErrorHandle false, ends up here.
        throw KApiException(response)
    }
}
