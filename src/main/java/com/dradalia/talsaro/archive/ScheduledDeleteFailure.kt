package com.dradalia.talsaro.archive

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.data.retrofit.KApiException

internal fun handleScheduledDeleteFailure(failure: ApiResponse2.Failure) {
    if (failure.isErrorHandle == false) throw KApiException(failure)
}
