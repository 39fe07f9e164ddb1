/*
 * Casts a successful statistic result body to Statistic and binds it on the fragment.
 */
package com.dradalia.talsaro.datacall

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.datacall.Statistic

internal fun MainDataCallFragment.bindStatisticResponse(response: ApiResult) {
    // A null body skips binding.
    if (response is ApiResult.Success) {
        (response.body as Statistic?)?.let { body ->
            bindStatistic(body)
        }
    }
    // Only a successful response is bound.
}
