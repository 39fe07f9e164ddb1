/*
 * Marks a failed read by closing the progress indicator and setting loadFailed to true.
 */
package com.dradalia.talsaro.presentation.returnhome

import com.dradalia.talsaro.data.retrofit.ApiResult

internal fun ReturnHomeWriteActivity.onApiReturnReadFailure(response: ApiResult) {
    (response as ApiResult.Failure)
    closeProgress()
    loadFailed = true
}
