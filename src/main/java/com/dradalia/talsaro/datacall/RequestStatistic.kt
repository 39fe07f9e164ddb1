package com.dradalia.talsaro.datacall

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.manager.InfoManager

/**
 * Scoped to the current center number read at call time.
 */
internal suspend fun MainDataCallFragment.requestStatistic(): ApiResponse2 =
    kinolinkRepository.getKinolinkStatistic(InfoManager.getCenterNo())
