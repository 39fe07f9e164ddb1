/*
 * After a successful accept call, moves selectedEmployment from waitEmployments into
 * memberEmployments, then refreshes the list and hides progress.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.dradalia.talsaro.data.retrofit.ApiResult

internal fun AdminTeacherDetailActivity.handleApiAcceptSuccess(networkResult: ApiResult.Success) {
    waitEmployments.remove(selectedEmployment)
    selectedEmployment?.let { memberEmployments.add(it) }
    // Cleared only after the add above; clearing it earlier would make let skip and drop the
    // accepted entry.
    selectedEmployment = null
    updateUIList()
    closeProgress()
}
