package com.dradalia.talsaro.presentation.facilityadmin

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.network.model.invite.InviteModel

internal fun AdminTeacherActivity.apiUserInviteRemoveOnFailure(response: ApiResponse2, selectedInviteModel: InviteModel) {
    val failure = response as ApiResponse2.Failure
    // The progress indicator closes before any throw, so an unhandled failure still leaves it
    // closed.
    closeProgress()
    // the invite is already gone on the server, so drop it locally as well
    if (failure.code == 404) {
        invitingAdapter.removeItem(selectedInviteModel)
        invitingCount--
        mPageAdapter.notifyDataSetChanged()
        updateUI()
    } else if (!failure.isErrorHandle()) {
        throw KApiException(failure)
    }
}
