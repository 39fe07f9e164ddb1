/*
 * Requests the child, wait and inviting lists in turn, then closes the progress indicator.
 */
package com.dradalia.talsaro.presentation.facilityadmin

internal suspend fun AdminBabyActivity.loadAllOnClick() {
    apiChildList()
    apiChildWaitList()
    apiChildInvitingList()
    closeProgress()
}
