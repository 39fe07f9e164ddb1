/*
 * After a confirmed removal, drops the invite from the adapter, lowers the count, refreshes the
 * pager, closes progress and updates the UI.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.invite.InviteModel

fun AdminInstructorActivity.apiUserInviteRemoveOnSuccess(success:ApiResult.Success, selectedInviteModel: InviteModel){
        invitingAdapter.removeItem(selectedInviteModel)
        invitingTeacherCount--
        mPageAdapter.notifyDataSetChanged()
        closeProgress()
        updateUI()
}
