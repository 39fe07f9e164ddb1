package com.dradalia.talsaro.presentation.returnhome

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.network.model.returnhome.ReturnHomeModel

internal fun ReturnHomeWriteActivity.onApiReturnReadSuccess(response: ApiResponse2) {
    // A null body keeps the existing model, but the form is still refreshed from it.
    val body = (response as ApiResponse2.Success).body as ReturnHomeModel?
    if (body != null) {
        returnHomeModel = body
    }
    applyReturnHomeData()
    closeProgress()
}
