/*
 * Unwraps a successful invitation-list response and passes its results list to the follow-up
 * callback.
 */
package com.dradalia.talsaro

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.invite.InviteList

internal class InviteListSuccessHandler(
    private val response: ApiResult,
    private val doAfterHandleInvitationList: suspend ArrayList<*>?.() -> Unit
) {
    suspend operator fun invoke() {
        val success: ApiResult.Success = response as ApiResult.Success
        // A null body gives a null list, and the callback receives that null as its receiver
        // instead of an empty list.
        val body = success.body as InviteList?
        val inviteList = body?.results
        doAfterHandleInvitationList(inviteList)
    }

}
