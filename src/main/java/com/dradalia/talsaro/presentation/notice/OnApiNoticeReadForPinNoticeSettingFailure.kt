package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.data.retrofit.KApiException

internal fun onApiNoticeReadForPinNoticeSettingFailure(failure: ApiResponse2.Failure) {
    // Unhandled failures propagate as KApiException; handled ones end silently.
    if (!failure.isErrorHandle) throw KApiException(failure)
}
