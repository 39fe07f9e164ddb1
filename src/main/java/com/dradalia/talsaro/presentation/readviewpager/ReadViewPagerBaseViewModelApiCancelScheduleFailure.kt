/*
 * Reacts to a failed cancel-schedule request by its HTTP code. On 404 it shows a confirm dialog
 * with the timed-out scheduled article text, built with Cancelable(false, false), whose confirm
 * action ends the screen with result code 310.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.presentation.core.Cancelable
import com.dradalia.talsaro.presentation.core.ConfirmParams

internal fun ReadViewPagerBaseViewModel.handleCancelScheduleFailure(failure: ApiResult.Failure) {
    when ( failure.code ) {
        404 -> {
            showConfirmDialog(
                0,
                StringResourceIds.timed_out_scheduled_article_descriptions,
                ConfirmParams(StringResourceIds.confirm, CancelScheduleConfirmAction(this)),
                null,
                null,
                Cancelable(false, false)
            )
        }
        else -> {
            // Any other code is rethrown as KApiException unless the failure is already flagged as
            // error-handled.
            if (false == failure.isErrorHandle) {
                throw KApiException(failure)
            }
        }
    }
}
