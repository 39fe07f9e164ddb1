/*
 * Loads a page of invites into the inviting adapter. It stores the total count, keeps a nonzero
 * next-page token in slot 2 and refreshes the pager.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.invite.InviteList

fun AdminInstructorActivity.apiInviteListOnSuccess(success: ApiResult.Success){
        (success.body as InviteList?)?.let {inviteList ->
                invitingTeacherCount = inviteList.count
                if (inviteList.next != 0) nextPageTokens[2] = inviteList.next.toString()
                // A previous value below 1 marks the first page, so old rows are cleared before
                // appending.
                if (inviteList.previous < 1) invitingAdapter.clearItems()
                inviteList.results.forEach {
                        invitingAdapter.addItem(
                                it
                        )
                }
                mPageAdapter.notifyDataSetChanged()
        }
        // setDone runs even when the body is null.
        mRequestStatus?.setDone(1200)
}
