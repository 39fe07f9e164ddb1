/*
 * Handles a failed notice-list request by only writing a verbose log entry under the view model's
 * tag2.
 */
package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.data.retrofit.ApiResult
import kotlinx.coroutines.CoroutineScope
import logging.AppLog

class ApiContentListForAllNoticesOnFailure(private val response: ApiResult, val viewModel: NoticeReadViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Precondition: response must be ApiResult.Failure, or this cast throws
        // ClassCastException.
        val failure = response as ApiResult.Failure
        AppLog.verbose(viewModel.tag2, "API_NOTICE_LIST - onFailure")
    }
}
