/*
 * After a successful accept-out call, hides progress, drops selectedEmployment from
 * memberEmployments and refreshes the adapter and the list view.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.dradalia.talsaro.data.retrofit.ApiResult

internal fun AdminTeacherDetailActivity.handleApiAcceptOutSuccess(networkResult: ApiResult.Success) {
    closeProgress()
    memberEmployments.remove(selectedEmployment)
    listAdapter.notifyDataSetChanged()
    updateUIList()
}
