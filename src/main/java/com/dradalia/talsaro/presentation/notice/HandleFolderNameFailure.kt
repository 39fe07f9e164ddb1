/*
 * On a failed folder-name load, empties the folder list before refreshing the folder layout,
 * selection and banner, then throws failures not marked as handled.
 */
package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

private fun NoticeListActivity.handleFolderNameFailure(failure: ApiResult.Failure) {
    mFolderNameList.clear()
    binding.SwipeRefresh.isRefreshing = false
    updateFolderLayout()
    restoreSelection()
    updateBannerVisibility()
    if (!failure.isErrorHandle) throw KApiException(failure)
}
