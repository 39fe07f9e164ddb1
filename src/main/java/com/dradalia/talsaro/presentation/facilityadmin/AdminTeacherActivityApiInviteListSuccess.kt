/*
 * Applies one successful invite-list page by storing the count and next cursor, then appending the
 * results.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.invite.InviteList

internal suspend fun AdminTeacherActivity.apiInviteListSuccess(result: ApiResult.Success) {
    (result.body as InviteList?)?.let {
        invitingCount = it.count

        // When next is 0, pageCursors[2] keeps its earlier value.
        if (it.next != 0) {
            pageCursors[2] = it.next.toString()
        }
        // When previous is below 1, for example 0, this is a first page, so older items are
        // cleared.
        if (1 > it.previous) {
            invitingAdapter.clearItems()
        }
        it.results.forEach {
            invitingAdapter.addItem(it)
        }
        mPageAdapter.notifyDataSetChanged()
    }
    // setDone runs even when the body is null.
    mRequestStatus?.setDone(1200)
}
