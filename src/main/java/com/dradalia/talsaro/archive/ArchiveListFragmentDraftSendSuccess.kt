/*
 * After a successful draft send, empties the selection and calls onOptionMenuSelected if in edit
 * mode. Then it closes the activity with result 301.
 */
package com.dradalia.talsaro.archive

import com.dradalia.talsaro.data.retrofit.ApiResult

fun ArchiveListFragment.handleDraftSendSuccess(response2: ApiResult.Success) {
    selectedQueue.clear()
    listActivity.run {
        if (isEditMode) {
            onOptionMenuSelected()
        }
        setResult(301)
        finish()
    }
}
