package com.dradalia.talsaro.presentation.returnhome

import com.dradalia.talsaro.data.retrofit.ApiResponse2

/**
 * Marks the load as failed so later code can tell no server data arrived.
 */
internal fun ReturnHomeWriteActivity.onApiReturnReadFailure(response: ApiResponse2) {
    (response as ApiResponse2.Failure)
    closeProgress()
    loadFailed = true
}
