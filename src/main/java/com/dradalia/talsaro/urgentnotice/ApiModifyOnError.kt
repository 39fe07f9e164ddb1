/*
 * Handles an HTTP error from a modify request: 404 fires Idle, 412 fires ApiPreconditionFail, and
 * any other code goes to isErrorHandle, which decides whether KApiException is thrown.
 */
package com.dradalia.talsaro.urgentnotice

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.network.model.urgentnotice.UrgentNotice
import app.date.DateHelper

fun UrgentNoticeViewModel.modifyOnError(
    error: ApiResult.Failure.Error,
    alertId: Int,
    urgentNotice: UrgentNotice
) {
    loadingCompleted(false)

    when (error.code) {
        404 -> fireEvent(UrgentNoticeViewModel.UiEvent.Idle)

        412 -> {
            // Null when there is no Last-Modified header; otherwise rendered locally as month, day
            // and time.
            val lastModifiedLocal = error.headers["Last-Modified"]?.let {
                DateHelper.getLocalDateString(it, "MM-dd HH:mm:ss")
            }
            // alertId and urgentNotice pass through unchanged with the event.
            fireEvent(UrgentNoticeViewModel.UiEvent.ApiPreconditionFail(lastModifiedLocal, alertId, urgentNotice))
        }

        else -> when (error.isErrorHandle()) {
            true -> {
            }

            else -> throw KApiException(error)
        }
    }
}
