package com.dradalia.talsaro.datacall

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.datacall.Statistic

/** 통계 API 성공 처리 */
fun MainDataCallFragment.handleStatisticSuccess(response: ApiResult) {
    (response as? ApiResult.Success)?.body?.let { bindStatistic(it as Statistic) }
}
