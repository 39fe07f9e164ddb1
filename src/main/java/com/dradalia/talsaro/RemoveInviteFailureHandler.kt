/*
 * Handles a failed invite deletion: it closes progress, emits the failure code, and throws
 * KApiException unless the code is 404 or the failure is already handled.
 */
package com.dradalia.talsaro

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.presentation.livedata.emit

internal class RemoveInviteFailureHandler(
    private val response: ApiResult,
    private val viewModel: MainViewModel
) {
    operator fun invoke() {
        val failure: ApiResult.Failure = response as ApiResult.Failure
        viewModel.closeProgressSource.emit()
        viewModel.deleteInviteCompletedSource.emit(failure.code)
        // Example: code 500 with isErrorHandle false throws, while code 404 returns normally after
        // 404 has been emitted.
        if (failure.code != 404 && !failure.isErrorHandle) {
            throw KApiException(failure)
        }
    }
}
