/*
 * Comment-list failures have no code-specific branch: any failure not flagged as error-handled is
 * rethrown as KApiException, and the rest do nothing.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

internal fun ReadViewPagerBaseViewModel.handleCommentListFailure(response: ApiResult.Failure) {
    when ( response.code ) {
        else -> {
            if (false == response.isErrorHandle) {
                throw KApiException(response)
            }
        }
    }
}
