package com.dradalia.talsaro.presentation.facilityadmin

import com.dradalia.talsaro.data.retrofit.ApiResponse2

internal fun AdminTeacherDetailActivity.handleApiAcceptRejectSuccess(networkResult: ApiResponse2.Success) {
    closeProgress()
    waitEmployments.remove(selectedEmployment)
    updateUIList()

    // After the rejected entry is removed, an empty adapter ends the screen, since nothing is left
    // to show.
    if (listAdapter.count < 1) {
        finish()
    }
}
