/*
 * Closes the activity's progress display first, so it is dismissed even when the failure is then
 * rethrown as KApiException.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException

class InviteCreateFailureHandler(private val failure: ApiResult.Failure, private val activity: AdminInstructorActivity) {
    fun handle() {
        activity.closeProgress()
        if (failure.isErrorHandle().not()) throw KApiException(failure)
    }
}
