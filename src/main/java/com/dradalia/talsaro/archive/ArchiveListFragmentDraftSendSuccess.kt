package com.dradalia.talsaro.archive

import com.dradalia.talsaro.data.retrofit.ApiResponse2

fun ArchiveListFragment.handleDraftSendSuccess(response2: ApiResponse2.Success) {
    selectedQueue.clear()
    listActivity.run {
        // Edit mode is toggled off only when active, before finishing with result code 301.
        if (isEditMode) {
            onOptionMenuSelected()
        }
        setResult(301)
        finish()
    }
}
