/*
 * Creates invites from one selected model with the role string "teacher". On success, it appends
 * the returned invites to the inviting list and shows a toast on the main thread. On failure, it
 * closes the progress display and rethrows any error that isErrorHandle does not handle.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.widget.Toast
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.network.model.invite.InviteModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AdminTeacherActivity.apiInviteCreate(selectedInviteModel: InviteModel) {
    // requestCreate is called on the caller's own model, not on a copy.
    selectedInviteModel.requestCreate()
    val newEmployments = arrayListOf(selectedInviteModel)

    val result = inviteRepository.createInvite(newEmployments, "teacher")
    if (result is ApiResult.Success) {
        withContext(Dispatchers.Main) {
            // A null body skips this whole block, so neither the toast nor closeProgress runs in
            // that case.
            @Suppress("UNCHECKED_CAST")
            (result.body as ArrayList<InviteModel>?)?.let { data ->
                invitingCount++
                invitingAdapter.addItems(data)
                mPageAdapter.notifyDataSetChanged()

                showToast(StringResourceIds.sent_invitation, Toast.LENGTH_LONG)
                closeProgress()
            }
        }
    }
    if (result is ApiResult.Failure) {
        withContext(Dispatchers.Main) {
            closeProgress()
            // The progress display is already closed when the unhandled failure is thrown from the
            // main-thread context.
            if (!result.isErrorHandle()) {
                throw KApiException(result)
            }
        }
    }
}
