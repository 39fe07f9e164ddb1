/*
 * Drops the removed invite from invitingAdapter, decrements invitingCount and refreshes the pager,
 * then closes the progress indicator and updates the UI.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.invite.InviteModel

internal fun AdminTeacherActivity.apiUserInviteRemoveOnSuccess(response: ApiResult, selectedInviteModel: InviteModel) {
    val success = response as ApiResult.Success
    invitingAdapter.removeItem(selectedInviteModel)
    invitingCount--
    mPageAdapter.notifyDataSetChanged()
    closeProgress()
    updateUI()
}
