package com.dradalia.talsaro.datacall

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.InfoManager

/** 초과콜 확인 API 호출 */
suspend fun MainDataCallFragment.fetchOverCall(): ApiResult {
    // Uses the current InfoManager.getCenterNo() at call time, so the result follows whichever center
    // is selected.
    return kinolinkRepository.getKinolinkCheckOverCall(InfoManager.getCenterNo())
}
