package com.dradalia.talsaro.datacall

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.network.model.datacall.Statistic

/** 통계 API 성공 처리 */
fun MainDataCallFragment.handleStatisticSuccess(response: ApiResponse2) {
    (response as? ApiResponse2.Success)?.body?.let { bindStatistic(it as Statistic) }
}
