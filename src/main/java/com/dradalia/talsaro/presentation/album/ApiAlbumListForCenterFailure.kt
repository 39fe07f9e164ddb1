/*
 * Handles a failed album list request by stopping the refresh spinner, closing progress and
 * clearing needsRefresh, then throwing unless the failure counts as handled.
 */
package com.dradalia.talsaro.presentation.album

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

private fun AlbumListActivity.onAlbumListFailure(result: ApiResult.Failure) {
    binding.swipeRefresh.isRefreshing = false
    closeProgress()
    needsRefresh = false
    if (!result.isErrorHandle()) {
        throw KApiException(result)
    }
}
