/*
 * Applies a successful read: a non-null body replaces returnHomeModel, a null body keeps the
 * current one, then the data is applied and progress closed.
 */
package com.dradalia.talsaro.presentation.returnhome

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.returnhome.ReturnHomeModel

internal fun ReturnHomeWriteActivity.onApiReturnReadSuccess(response: ApiResult) {
    val body = (response as ApiResult.Success).body as ReturnHomeModel?
    if (body != null) {
        returnHomeModel = body
    }
    applyReturnHomeData()
    closeProgress()
}
