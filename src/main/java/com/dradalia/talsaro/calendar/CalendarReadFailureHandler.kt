package com.dradalia.talsaro.calendar

import com.dradalia.talsaro.R
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.ErrorDialog

/**
 * Failure callback for a calendar read. A missing item (404) or a forbidden item opened from
 * the alarm center (403) closes the screen with a result code; unhandled errors are rethrown.
 */
    class CalendarReadFailureHandler(private val activity: CalendarListActivity) {
        fun handle(failure: ApiResult.Failure) {
            activity.closeProgress()
            // Result 301 tells the caller that the item no longer exists.
            if (failure.code == 404) {
                ConfirmDialog.showNoCancelable(
                    activity,
                    R.string.deleted_notice_item,
                ) {
                    activity.setResult(301)
                    activity.finish()
                }
            } else if (activity.intent.getLongExtra(
                    "_itemIdOnAlarmCenter",
                    0L,
                ) > 0L &&
                failure.code == 403
            ) {
                ErrorDialog.showDialogError403(activity) {
                    // Result 309 passes the original intent back so the caller can tell which
                    // alarm item was refused.
                    activity.setResult(
                        309,
                        activity.intent,
                    )
                    activity.finish()
                }
            } else if (!failure.isErrorHandle) {
                throw KApiException(failure)
            }
        }
    }
