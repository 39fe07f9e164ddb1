/*
 * Suspends to fetch the latest recent history for the current center and this device's id through
 * the repository.
 */
package com.dradalia.talsaro.datacall

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.util.DeviceUtil

internal suspend fun MainDataCallFragment.requestRecentHistory(): ApiResult =
    kinolinkRepository.getKinolinkRecentHistoryLast(InfoManager.getCenterNo(), DeviceUtil.mDeviceId)
