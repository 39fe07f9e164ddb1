package com.dradalia.talsaro.presentation.facilityadmin

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.data.retrofit.KApiException

internal suspend fun AdminTeacherActivity.apiInviteListFailure(result: ApiResponse2.Failure) {
    // Failures the response does not handle itself are rethrown as KApiException.
    if (!result.isErrorHandle()) {
        throw KApiException(result)
    }
}
