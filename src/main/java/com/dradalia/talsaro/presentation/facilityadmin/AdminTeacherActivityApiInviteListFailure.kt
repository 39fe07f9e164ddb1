/*
 * Rethrows an invite-list failure as KApiException unless isErrorHandle returns true.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

internal suspend fun AdminTeacherActivity.apiInviteListFailure(result: ApiResult.Failure) {
    if (!result.isErrorHandle()) {
        throw KApiException(result)
    }
}
