package com.dradalia.talsaro.datacall

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.InfoManager

/** 통계 API 호출 */
suspend fun MainDataCallFragment.fetchStatistic(): ApiResult {
    // Uses the current InfoManager.getCenterNo() at call time, so the result follows whichever center
    // is selected.
    return kinolinkRepository.getKinolinkStatistic(InfoManager.getCenterNo())
}
