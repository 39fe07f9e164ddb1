/*
 * Casts a successful recent history result to a list and passes it to the fragment's binder.
 */
package com.dradalia.talsaro.datacall

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.datacall.recenthistory.RecentHistory

internal fun MainDataCallFragment.bindRecentHistoryResponse(response: ApiResult) {
    // A null body skips binding.
    if (response is ApiResult.Success) {
        (response.body as List<RecentHistory>?)?.let { body ->
            bindRecentHistory(body)
        }
    }
    // Only a successful response is bound.
}
