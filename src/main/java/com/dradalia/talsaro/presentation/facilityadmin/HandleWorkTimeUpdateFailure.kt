/*
 * Handles a failed work-time update by hiding progress first. A 404 opens a dialog that can't be
 * dismissed and offers to reload the list. Other failures refresh the screen and throw
 * KApiException unless isErrorHandle reports them handled.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.presentation.popup.ConfirmDialog

fun AdminWorkTimeActivity.handleWorkTimeUpdateFailure(apiResponse: ApiResult.Failure) {
    closeProgress()

    // On 404 the screen is not refreshed here; the list reloads only if the user confirms, and
    // cancel leaves it as is.
    if (apiResponse.code == 404) {
        ConfirmDialog.Builder()
            .with(this)
            .title(StringResourceIds.notification)
            .content(StringResourceIds.worktime_changed)
            .cancel(StringResourceIds.cancel)
            .confirm(StringResourceIds.confirm)
            .onConfirmed {
                // Skips the reload if the activity is already finishing when the user confirms.
                if (!isFinishing) {
                    loadWorkTimeList()
                }
            }
            .cancelable(false)
            .cancelOnTouchOutside(false)
            .build()
            .show()
    } else {
        updateUI()
        if (!apiResponse.isErrorHandle()) {
            throw KApiException(apiResponse)
        }
    }
}
