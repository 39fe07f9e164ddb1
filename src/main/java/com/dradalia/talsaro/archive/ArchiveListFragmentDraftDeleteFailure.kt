/*
 * Rethrows a failed draft delete as KApiException unless isErrorHandle() reports the failure as
 * handled.
 */
package com.dradalia.talsaro.archive

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

fun ArchiveListFragment.handleDraftDeleteFailure(errorFailure: ApiResult.Failure) {
    if (!errorFailure.isErrorHandle()) {
        throw KApiException(errorFailure)
    }
}
