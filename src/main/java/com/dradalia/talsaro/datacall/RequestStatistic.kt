/*
 * Suspends to fetch statistics for the current center number through the fragment's repository.
 */
package com.dradalia.talsaro.datacall

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.InfoManager

internal suspend fun MainDataCallFragment.requestStatistic(): ApiResult =
    kinolinkRepository.getKinolinkStatistic(InfoManager.getCenterNo())
