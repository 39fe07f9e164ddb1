package com.dradalia.talsaro.calendar

import com.dradalia.talsaro.R
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.presentation.popup.ConfirmDialog

/**
 * Failure callback for a calendar delete. When the item is already gone (404) the list is
 * reloaded and a notice is shown; unhandled errors are rethrown.
 */
    class CalendarDeleteFailureHandler(private val activity: CalendarListActivity) {
        suspend fun handle(failure: ApiResult.Failure) {
            activity.closeProgress()
            // A 404 means the item is already gone on the server, so the list is reloaded before
            // the notice is shown.
            if (failure.code == 404) {
                activity.fetchCalendarList()
                ConfirmDialog.show(activity, R.string.deleted_notice_item)
            } else if (!failure.isErrorHandle) {
                throw KApiException(failure)
            }
        }
    }
