/*
 * Handles a failed immediate send of scheduled items by HTTP code. On 400 and 404 it leaves edit
 * mode and reloads every tab. A 400 then shows the upload-error dialog for the remembered archive,
 * which has Modify and Delete only for a single selection. A 404 shows a retry message. Any other
 * code throws KApiException unless isErrorHandle() is true.
 */
package com.dradalia.talsaro.archive

import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import java.net.HttpURLConnection

internal fun ArchiveListFragment.onScheduledSendFailure(
    apiResponse: ApiResult
) {
    apiResponse as ApiResult.Failure
    when (apiResponse.code) {
        HttpURLConnection.HTTP_BAD_REQUEST -> {
            editModeOffAndReloadAll()
            showErrorNoticeDialog(getOneSelectedArchive())
        }

        HttpURLConnection.HTTP_NOT_FOUND -> {
            editModeOffAndReloadAll()
            ConfirmDialog.show(listActivity, StringRes.error_has_occured_plz_retry)
        }

        else -> if (!apiResponse.isErrorHandle()) {
            throw KApiException(apiResponse)
        }
    }
}
