/*
 * Logs a failed read-confirm call under the model's tag2, then rethrows it as KApiException unless
 * the failure is already marked handled.
 */
package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import logging.AppLog

internal fun onApiNoticeReadConfirmFailure(model: NoticeReadViewModel, failure: ApiResult.Failure) {
    AppLog.info(model.tag2, "[Fail] notice_read_confirm Error=${failure.errorMessage}")
    // Failures with isErrorHandle set end here after logging and are not thrown.
    if (!failure.isErrorHandle) throw KApiException(failure)
}
