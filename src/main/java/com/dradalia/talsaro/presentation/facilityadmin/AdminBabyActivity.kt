package com.dradalia.talsaro.presentation.facilityadmin

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.enrollment.EnrollMentMove
import com.dradalia.talsaro.network.model.enrollment.EnrollmentModel
import com.dradalia.talsaro.network.model.invite.InviteModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends the enrollment's id with its belong_to_class as the move target for the current center; on
 * success the pages are redrawn and a toast shown, all on the main thread.
 */
suspend fun AdminBabyActivity.apiEnrollMoveClasses(movedEnrollmentModel: EnrollmentModel) {
    val enrollmentMove = EnrollMentMove()
    enrollmentMove.enrollment = movedEnrollmentModel.id
    enrollmentMove.belong_to_class = movedEnrollmentModel.belong_to_class

    var result = enrollmentRepository.updateEnrollmentMoveClasses(InfoManager.getCenterNo(), enrollmentMove)
    if(result is ApiResponse2.Success) {
        withContext(Dispatchers.Main) {
            mPageAdapter.notifyDataSetChanged()
            showToast(StringResourceIds.class_changed, 1)
            closeProgress()
        }
    }
    if (result is ApiResponse2.Failure) {
        withContext(Dispatchers.Main) {
            // Progress closes before the rethrow so a failure never leaves it shown.
            closeProgress()
            // errors the response already handled are not rethrown
            if (!result.isErrorHandle()) {
                throw KApiException(result)
            }
        }
    }
}

suspend fun AdminBabyActivity.apiInviteCreate(selectedInviteModel: InviteModel) {
    selectedInviteModel.requestCreate()
    var invites = ArrayList<InviteModel>()
    invites.add(selectedInviteModel)

    // A single invite is sent as a one-item list with role "parent".
    var result = inviteRepository.createInvite(invites, "parent")
    if(result is ApiResponse2.Success) {
        withContext(Dispatchers.Main) {
            // When body is null nothing is added and closeProgress is skipped, so the progress
            // indicator stays up.
            val invites = result.body as ArrayList<InviteModel>?
            if (invites != null) {
                // Counts one per successful request, not per returned item, even though the body
                // list may hold several invites.
                invitingCount++

                invitingAdapter.addItems(invites)
                mPageAdapter.notifyDataSetChanged()

                showToast(StringResourceIds.sent_invitation, 1)
                closeProgress()
            }
        }
    }
    if (result is ApiResponse2.Failure) {
        withContext(Dispatchers.Main) {
            closeProgress()
            // errors the response already handled are not rethrown
            if (!result.isErrorHandle()) {
                throw KApiException(result)
            }
        }
    }
}
