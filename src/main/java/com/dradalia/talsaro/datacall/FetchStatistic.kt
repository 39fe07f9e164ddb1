package com.dradalia.talsaro.datacall

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.manager.InfoManager

/** 통계 API 호출 */
suspend fun MainDataCallFragment.fetchStatistic(): ApiResponse2 {
    // Uses the current InfoManager.getCenterNo() at call time, so the result follows whichever center
    // is selected.
    return kinolinkRepository.getKinolinkStatistic(InfoManager.getCenterNo())
}
