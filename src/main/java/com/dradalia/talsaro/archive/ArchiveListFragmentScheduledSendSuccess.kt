/*
 * Runs after scheduled items are sent now: it clears the selection and finishes the host activity
 * with result code 301.
 */
package com.dradalia.talsaro.archive

import com.dradalia.talsaro.data.retrofit.ApiResult

internal fun ArchiveListFragment.onScheduledSendSuccess(
    apiResponse: ApiResult
) {
    apiResponse as ApiResult.Success
    selectedQueue.clear()
    listActivity.apply {
        setResult(301)
        finish()
    }
}
