/*
 * Ends a failed zone search by closing progress, then rethrowing unless the failure is marked
 * handled.
 */
package com.dradalia.talsaro

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

fun JoinAdminDetailActivity.apiSearchZoneOnFailure(failure: ApiResult.Failure) {
    closeProgress()

    if (!failure.isErrorHandle) throw KApiException(failure)
}
