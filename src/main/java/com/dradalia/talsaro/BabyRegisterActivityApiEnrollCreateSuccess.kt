/*
 * Handles a successful enrollment-create response by storing the returned enrollment, then calls
 * apiChildUpdate if the child was changed, or apiGetInfo if not.
 */
package com.dradalia.talsaro

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.enrollment.EnrollmentModel

internal suspend fun BabyRegisterActivity.handleEnrollCreateSuccess(response: ApiResult.Success) {
    // A null body skips every step below, so no follow-up call runs.
    val body = response.body as EnrollmentModel?
    body?.let { resp ->
        enrollment = resp
        if (isChildChanged(this@handleEnrollCreateSuccess.child)) {
            this@handleEnrollCreateSuccess.updateGatheringData(this@handleEnrollCreateSuccess.child)
            apiChildUpdate()
        } else {
            apiGetInfo()
        }
    }
}
