package com.dradalia.talsaro.archive

import com.dradalia.talsaro.data.retrofit.ApiResponse2

internal fun ArchiveListFragment.onScheduledDeleteSuccess(
    apiResponse: ApiResponse2
) {
    // The cast throws ClassCastException if a non-Success response is passed.
    apiResponse as ApiResponse2.Success
    selectedQueue.clear()
    val activity = listActivity
    // Passes the now-empty size so the action bar leaves selection mode.
    activity.setActionBarUI(selectedQueue.size)
    activity.reloadList()
}
