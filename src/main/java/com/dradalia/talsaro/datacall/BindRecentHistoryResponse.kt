package com.dradalia.talsaro.datacall

import com.dradalia.talsaro.data.retrofit.ApiResponse2

/**
 * A success whose body is null, or any non-success, leaves the current view unchanged.
 */
internal fun MainDataCallFragment.bindRecentHistoryResponse(response: ApiResponse2) {
    if (response is ApiResponse2.Success) {
        (response.body as List<*>?)?.let { body ->
            bindRecentHistory(body)
        }
    }
    // Only a successful response is bound.
}
