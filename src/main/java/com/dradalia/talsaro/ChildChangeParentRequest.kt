/*
 * Asks the server to move an invited child to a new parent, sending the center token. On success
 * it switches to the main thread and takes the first returned enrollment. It then either saves
 * local child edits or reloads info. A failure shows an error dialog instead. The raw result is
 * always returned, including any result that is neither Success nor Failure.
 */
package com.dradalia.talsaro

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.child.ChildChangeParentModel
import com.dradalia.talsaro.network.model.invite.InviteChildModel
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BabyRegisterActivity.childChangeParentRequest(inviteChild: InviteChildModel): ApiResult? {
    val params: HashMap<String, String> = HashMap<String, String>()
    params["token"] = center.token
    // The invite id is converted to Long for the path, and the token goes in the params map.
    val a = childRepository.updateChildChangeParent(inviteChild.id.toLong(), params)

    if (a is ApiResult.Success) {
        // A null body or an empty enrollment list skips the whole block, so neither follow-up call
        // runs.
        withContext(Dispatchers.Main) {
            (a.body as ChildChangeParentModel?)?.enrollmentList?.firstOrNull()
                ?.let { enrollmentModel ->
                    enrollment = enrollmentModel
                    // Only edits reported by isChildChanged are copied and sent before anything
                    // else. Otherwise the screen just refreshes through apiGetInfo.
                    if (isChildChanged(child)) {
                        updateGatheringData(child)
                        apiChildUpdate()
                    } else {
                        apiGetInfo()
                    }
                }
        }
    }// on success end.
    if (a is ApiResult.Failure) {
        withContext(Dispatchers.Main) {
            ConfirmDialog.show(this@childChangeParentRequest, this@childChangeParentRequest.getString(R.string.error_failed_accept_invitation))
        }
    }
    return a
}
