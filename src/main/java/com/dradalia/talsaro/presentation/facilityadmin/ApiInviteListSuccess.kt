/*
 * Applies a successful invite-list page to AdminBabyActivity. It records the next page and the
 * total count, resets the inviting adapter on a first page, and appends invites that match the
 * class filter. It then refreshes the pager and marks the request done.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.invite.InviteList

internal class ApiInviteListSuccess(
        private val onSuccess: ApiResult,
        private val activity: AdminBabyActivity
) {

    operator fun invoke() {
        onSuccess.also {
            ((it as ApiResult.Success).body as InviteList?)?.also { response ->
                activity.loadedPages[2] = response.next
                activity.invitingCount = response.count
                // A previous value below 1 marks the first page, so a reload replaces the list
                // instead of appending to it.
                if (response.previous < 1) {
                    activity.invitingAdapter.clearItems()
                }
                val results = response.results
                results.forEach { inviteModel ->
                    // Only invites of the selected class are shown when a class is selected
                    if (activity.selectedClassNo != -1L) {
                        val cls: Long? = inviteModel.cls
                        if (cls == null || cls != activity.selectedClassNo) {
                            return@forEach
                        }
                    }
                    activity.invitingAdapter.addItem(inviteModel)
                }

                activity.mPageAdapter.notifyDataSetChanged()
                activity.mRequestStatus?.setDone(1200)
            }
        }
    }
}
