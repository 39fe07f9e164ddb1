/*
 * After a successful reject call, removes selectedEmployment from waitEmployments, refreshes the
 * list and closes the screen once the adapter holds no items.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.dradalia.talsaro.data.retrofit.ApiResult

internal fun AdminTeacherDetailActivity.handleApiAcceptRejectSuccess(networkResult: ApiResult.Success) {
    closeProgress()
    waitEmployments.remove(selectedEmployment)
    updateUIList()

    if (listAdapter.count < 1) {
        finish()
    }
}
