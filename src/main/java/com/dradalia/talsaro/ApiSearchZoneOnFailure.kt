package com.dradalia.talsaro

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.data.retrofit.KApiException

fun JoinAdminDetailActivity.apiSearchZoneOnFailure(failure: ApiResponse2.Failure) {
    closeProgress()

    if (!failure.isErrorHandle) throw KApiException(failure)
}
