/*
 * Applies a successful medication read to the writing screen. It closes progress, takes the body
 * as the request, clears the request's signature and report, and may then offer it as a copy.
 */
package com.dradalia.talsaro.presentation.medication

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.medication.MedicationModel

internal class MedicationReadSuccessHandler(
    private val response: ApiResult,
    private val activity: MedicationWriteActivity,
) {
    operator fun invoke() {
        response as ApiResult.Success

        activity.closeProgress()

        (response.body as MedicationModel?)?.let { activity.medicationItem = it }

        activity.medicationItem.signature = null
        activity.medicationItem.report = null

        // The copy dialog opens for a new post, or for any user not in trial mode.
        if (activity.medicationItem.isNewPost() || InfoManager.isTrial().not()) activity.showRecentDataDialog()
    }
}
