/*
 * Logs a failed comment delete and rethrows it as KApiException unless isErrorHandle reports the
 * failure as handled.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import logging.AppLog

internal fun ReadViewPagerBaseViewModel.deleteCommentFailure(response: ApiResult) {
    val failure = response as ApiResult.Failure
    AppLog.info(tag2, "[fail] CommentModel Error=${failure.errorMessage} ?: Unknown error")
    if (!failure.isErrorHandle()) {
        throw KApiException(failure)
    }
}
