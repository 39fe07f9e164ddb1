/*
 * Handles a failed invite removal after closing progress. A 404 gets the same local removal as a
 * success, and other errors that isErrorHandle rejects are rethrown as KApiException.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.network.model.invite.InviteModel

internal class ApiUserInviteRemoveFailure(private val onFailure: ApiResult, private val activity: AdminBabyActivity, private val selectedInviteModel: InviteModel) {
    operator fun invoke() {
        (onFailure as ApiResult.Failure).also {
            activity.closeProgress()
            when {
                // Example: if the server answers 404, the invite is still dropped locally and
                // invitingCount goes down by one.
                it.code == 404 -> {
                    activity.invitingAdapter.removeItem(selectedInviteModel)
                    activity.invitingAdapter.notifyDataSetChanged()

                    activity.invitingCount--

                    activity.mPageAdapter.notifyDataSetChanged()
                    activity.updateUI()
                }
                // Errors that isErrorHandle accepts end here with no further action.
                !it.isErrorHandle() ->
                    throw KApiException(it)
            }
        }
    }
}
