/*
 * After an employment cancel succeeds, clears the stored role, then runs updateAllInfo. It then
 * emits the popup query and close-progress events.
 */
package com.dradalia.talsaro

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.presentation.livedata.emit

internal suspend fun MainViewModel.onEmploymentCancelSuccess(success: ApiResult.Success) {
    InfoManager.myRole = null
    updateAllInfo()
    queryPopupSource.emit()
    closeProgressSource.emit()
}
