/*
 * Turns a failed draft send into a UI response chosen by the failure code. Known codes end edit
 * mode and reload before showing a dialog.
 */
package com.dradalia.talsaro.archive

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.presentation.popup.ConfirmDialog

fun ArchiveListFragment.handleDraftSendFailure(failure: ApiResult.Failure) {
    when {
        // Code 400 shows the error notice for the one selected archive.
        failure.code == 400 -> {
            editModeOffAndReloadAll()
            showErrorNoticeDialog(getOneSelectedArchive())
        }
        failure.code == 404 -> {
            editModeOffAndReloadAll()
            ConfirmDialog.show(listActivity, StringResourceIds.error_has_occured_plz_retry)
        }
        else -> if (!failure.isErrorHandle()) {
            throw KApiException(failure)
        }
    }
}
