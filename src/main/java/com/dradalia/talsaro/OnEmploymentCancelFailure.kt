/*
 * Handles a failed employment cancel request by closing the progress display first.
 */
package com.dradalia.talsaro

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.presentation.livedata.emit

internal fun MainViewModel.onEmploymentCancelFailure(failure: ApiResult.Failure): Unit {
    closeProgressSource.emit()

    // When isErrorHandle is false the failure is rethrown as KApiException, after progress has
    // already closed.
    if (!failure.isErrorHandle) throw KApiException(failure)
}
