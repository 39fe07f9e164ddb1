/*
 * Runs after scheduled items are deleted. It throws unless the result is Success, clears the
 * selection, passes the now-zero count to the action bar and reloads the list.
 */
package com.dradalia.talsaro.archive

import com.dradalia.talsaro.data.retrofit.ApiResult

internal fun ArchiveListFragment.onScheduledDeleteSuccess(
    apiResponse: ApiResult
) {
    apiResponse as ApiResult.Success
    selectedQueue.clear()
    val activity = listActivity
    activity.setActionBarUI(selectedQueue.size)
    activity.reloadList()
}
