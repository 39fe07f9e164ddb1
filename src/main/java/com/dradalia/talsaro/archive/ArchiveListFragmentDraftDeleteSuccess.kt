/*
 * After a successful draft delete, empties the selection, then refreshes the action bar count and
 * reloads the list.
 */
package com.dradalia.talsaro.archive

import com.dradalia.talsaro.data.retrofit.ApiResult

fun ArchiveListFragment.handleDraftDeleteSuccess(response: ApiResult.Success) {
    selectedQueue.clear()
    listActivity.run {
        setActionBarUI(selectedQueue.size)
        reloadList()
    }
}
