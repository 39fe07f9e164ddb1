/*
 * Replaces the in-memory work-time list with the loaded entries, redraws, and closes progress; a
 * null body leaves both the list and progress untouched.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.worktime.WorkTimeModel

fun AdminWorkTimeActivity.nurseryWorkTimeListSuccess(response: ApiResult) {
    @Suppress("UNCHECKED_CAST")
    val data = (response as ApiResult.Success).body as List<WorkTimeModel>?
    if (data != null) {
        // Clearing before addAll stops entries from an earlier load from being duplicated.
        mWorkTimeList.clear()
        mWorkTimeList.addAll(data)
        updateUI()
        // Start with an empty entry when nothing is registered yet
        if (mWorkTimeList.size < 1) {
            addWorkTime(WorkTimeModel(), true)
        }
        closeProgress()
    }
}
