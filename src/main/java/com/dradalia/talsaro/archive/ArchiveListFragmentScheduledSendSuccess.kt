package com.dradalia.talsaro.archive

import com.dradalia.talsaro.data.retrofit.ApiResponse2

internal fun ArchiveListFragment.onScheduledSendSuccess(
    apiResponse: ApiResponse2
) {
    apiResponse as ApiResponse2.Success
    selectedQueue.clear()
    listActivity.apply {
        // Result code 301 tells the caller a scheduled send succeeded.
        setResult(301)
        finish()
    }
}
