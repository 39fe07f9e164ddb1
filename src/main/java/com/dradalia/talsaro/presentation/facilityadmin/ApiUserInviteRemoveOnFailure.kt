package com.dradalia.talsaro.presentation.facilityadmin

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.network.model.invite.InviteModel

internal fun AdminTeacherActivity.apiUserInviteRemoveOnFailure(response: ApiResult, selectedInviteModel: InviteModel) {
    val failure = response as ApiResult.Failure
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
