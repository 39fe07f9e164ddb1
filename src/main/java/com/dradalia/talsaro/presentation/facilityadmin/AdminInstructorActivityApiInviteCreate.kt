/*
 * Sends one invite to the repository as an instructor invite and applies the result to the
 * activity's invite list on the main thread. On success, the returned invites are appended, the
 * inviting count grows and the pager is refreshed. On failure, the result goes to
 * InviteCreateFailureHandler.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.widget.Toast
import com.dradalia.talsaro.R
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.invite.InviteModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AdminInstructorActivity.apiInviteCreate(selectedInviteModel: InviteModel) {

        // requestCreate is called on the model before it is wrapped in a one-item list, because
        // createInvite takes a list.
        selectedInviteModel.requestCreate()
        val inviteModels = ArrayList<InviteModel>()
        inviteModels.add(selectedInviteModel)

        inviteRepository.run {
		        createInvite(inviteModels, "instructor")
        }.run {
        	           when(this){
                                   is ApiResult.Success -> {
                                           // Adapter and view changes switch to Dispatchers.Main,
                                           // since this suspend function may be running off the
                                           // main thread.
                                           withContext(Dispatchers.Main) {
                                           (body as ArrayList<InviteModel>?)?.let {
                                           // The count rises by exactly one per call, even if the
                                           // body holds several invites.
                                           invitingTeacherCount++
                                           invitingAdapter.addItems(it)
                                           mPageAdapter.notifyDataSetChanged()
                                           showToast(R.string.sent_invitation, Toast.LENGTH_LONG)
                                           }
                                           // closeProgress still runs when the body is null.
                                           closeProgress()
                                           }
                                   }
                                   is ApiResult.Failure -> withContext(Dispatchers.Main) { InviteCreateFailureHandler(this@run, this@apiInviteCreate).handle() }
                           }
        }

}
