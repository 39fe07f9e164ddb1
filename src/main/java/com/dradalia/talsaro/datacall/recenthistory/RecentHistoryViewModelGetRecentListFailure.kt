/*
 * Hides loading for a failed recent-history call. It then throws the failure as KApiException only
 * if checkNetworkAvailable() is false and isErrorHandle is unset.
 */
package com.dradalia.talsaro.datacall.recenthistory

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.datacall.recenthistory.RecentHistoryViewModel.LoadingProgress

internal fun RecentHistoryViewModel.handleRecentListFailure(failure: ApiResult.Failure) {
    fireEvent(LoadingProgress(false))
    if (!checkNetworkAvailable() && !failure.isErrorHandle) {
        throw KApiException(failure)
    }
}
