/*
 * Rethrows a failed post delete as KApiException unless isErrorHandle reports it handled; handled
 * failures return silently.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

internal fun ReadViewPagerBaseViewModel.deletePostFailure(response: ApiResult) {
    val failure = response as ApiResult.Failure
    if (!failure.isErrorHandle()) {
        throw KApiException(failure)
    }
}
