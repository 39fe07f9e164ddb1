/*
 * Ends a failed registration skip by closing progress; a 400 shows a toast, while other codes
 * rethrow unless already handled.
 */
package com.dradalia.talsaro

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

fun JoinAdminDetailActivity.skipJoinRegisterClassOnFailure(failure: ApiResult.Failure) {
    closeProgress()

    when (failure.code) {
        400 -> showToast(StringRes.error_occurred, 3)
        else -> if (!failure.isErrorHandle) throw KApiException(failure)
    }
}
