/*
 * Applies a successful work-time save to mWorkTimeList and refreshes the screen; progress closes
 * even when the response has no body.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.worktime.WorkTimeModel

fun AdminWorkTimeActivity.handleWorkTimeSetSuccess(apiResponse: ApiResult.Success, index: Int) {
    val body = apiResponse.body as WorkTimeModel?
    if (body != null) {
        // With three entries, index 2 edits the third in place, and index 3 or -1 appends the
        // body.
        if (index in 0 until mWorkTimeList.size) {
            val model = mWorkTimeList[index]
            model.id = body.id
            model.time_start = body.time_start
            model.time_end = body.time_end
        } else {
            mWorkTimeList.add(body)
        }
        updateUI()
    }
    closeProgress()
}
