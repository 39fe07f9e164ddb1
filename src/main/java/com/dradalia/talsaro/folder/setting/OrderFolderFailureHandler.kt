/*
 * Ignores an ordering failure that reports itself as handled, and otherwise rethrows it as
 * KApiException.
 */
package com.dradalia.talsaro.folder.setting

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

internal fun handleOrderFolderFailure(
    failure: ApiResult,
) {
    // Throws ClassCastException unless given an ApiResult.Failure.
    val errorFailure = failure as ApiResult.Failure
    if (errorFailure.isErrorHandle()) {
        //do nothing
    } else {
        throw KApiException(failure)
    }
}
