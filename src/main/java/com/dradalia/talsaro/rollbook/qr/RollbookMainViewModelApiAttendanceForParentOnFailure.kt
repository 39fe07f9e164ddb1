/*
 * Handles a failed parent attendance request: it ends loading with false, then rethrows the
 * failure as KApiException unless isErrorHandle reports it handled.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

internal class RollbookMainViewModelApiAttendanceForParentOnFailure(
    private val thisOnFailure: ApiResult,
    private val viewModel: RollbookMainViewModel,
) {
    operator fun invoke() {
        val failure = thisOnFailure as ApiResult.Failure
        viewModel.loadingCompleted(false)
        if (!failure.isErrorHandle()) {
            throw KApiException(failure)
        }
    }
}
