package com.dradalia.talsaro.presentation.facilityadmin

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.data.retrofit.KApiException

fun AdminWorkTimeActivity.handleWorkTimeSetFailure(apiResponse: ApiResponse2.Failure) {
    // Refreshes the UI and closes progress before a possible throw, so the screen is never left
    // waiting.
    updateUI()
    closeProgress()

    if (!apiResponse.isErrorHandle()) {
        throw KApiException(apiResponse)
    }
}
