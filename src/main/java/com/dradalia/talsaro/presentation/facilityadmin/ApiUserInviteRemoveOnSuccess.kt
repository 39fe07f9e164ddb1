package com.dradalia.talsaro.presentation.facilityadmin

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.network.model.invite.InviteModel

internal fun AdminTeacherActivity.apiUserInviteRemoveOnSuccess(response: ApiResponse2, selectedInviteModel: InviteModel) {
    val success = response as ApiResponse2.Success
    invitingAdapter.removeItem(selectedInviteModel)
    // The count is decremented without a bound check, so a repeated removal can push it below
    // zero.
    invitingCount--
    mPageAdapter.notifyDataSetChanged()
    closeProgress()
    updateUI()
}
