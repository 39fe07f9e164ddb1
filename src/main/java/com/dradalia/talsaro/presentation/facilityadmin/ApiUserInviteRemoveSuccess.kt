/*
 * Applies a successful invite removal: it closes progress, drops the invite from the inviting
 * adapter, lowers invitingCount by one, and refreshes the pager and UI. A non-Success result
 * throws ClassCastException.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.invite.InviteModel

internal class ApiUserInviteRemoveSuccess(
        private val onSuccess: ApiResult,
        private val activity: AdminBabyActivity,
        private val selectedInviteModel: InviteModel
) {

    operator fun invoke() {
        (onSuccess as ApiResult.Success).also {
            activity.closeProgress()
            activity.invitingAdapter.removeItem(selectedInviteModel)
            activity.invitingAdapter.notifyDataSetChanged()
            // This keeps the count in step with the removed row.
            activity.invitingCount--
            activity.mPageAdapter.notifyDataSetChanged()
            activity.updateUI()
        }
    }
}
