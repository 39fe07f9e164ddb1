package com.dradalia.talsaro.archive

import com.dradalia.talsaro.data.retrofit.ApiResponse2

/**
 * The queue is cleared first so the action bar receives a count of zero.
 */
fun ArchiveListFragment.handleDraftDeleteSuccess(response: ApiResponse2.Success) {
    selectedQueue.clear()
    listActivity.run {
        setActionBarUI(selectedQueue.size)
        reloadList()
    }
}
