/*
 * Handles a failed invitation-list request: it closes progress, runs the follow-up callback with a
 * null list, then throws KApiException unless the failure is already marked as handled.
 */
package com.dradalia.talsaro

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.presentation.livedata.emit

internal class InviteListFailureHandler(
    private val response: ApiResult,
    private val viewModel: MainViewModel,
    private val doAfterHandleInvitationList: suspend ArrayList<*>?.() -> Unit
) {

    suspend operator fun invoke() {
        // Passing a Success result here throws ClassCastException.
        val failure: ApiResult.Failure = response as ApiResult.Failure
        viewModel.closeProgressSource.emit()
        // This runs before the throw, so the callback still receives null even when the error
        // propagates.
        doAfterHandleInvitationList(null)
        if (!failure.isErrorHandle) {
            throw KApiException(failure)
        }
    }
}
