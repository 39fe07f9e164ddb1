/*
 * Reacts to a failed notice delete by hiding the progress indicator, then either prompting a list
 * reload or rethrowing the failure.
 */
package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.presentation.popup.ConfirmDialog

private fun NoticeListActivity.handleDeleteFailure(failure: ApiResult.Failure) {
    closeProgress()
    // On 404 the dialog cannot be cancelled or closed by an outside touch, so OK, which reloads
    // the list, is the only way out; other codes not marked as handled are thrown.
    if (failure.code == 404) {
        ConfirmDialog.Builder().with(this@handleDeleteFailure)
            .content(StringResourceIds.deleted_notice_item)
            .confirm(StringResourceIds.confirm_ok, ReloadListOnConfirm(this@handleDeleteFailure))
            .cancelable(false)
            .cancelOnTouchOutside(false)
            .build()
            .show()
    } else if (!failure.isErrorHandle()) throw KApiException(failure)
}
