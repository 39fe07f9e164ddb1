/*
 * Runs after a failed medication read and only closes the progress popup. It requires a Failure
 * result, because the cast throws otherwise.
 */
package com.dradalia.talsaro.presentation.medication

import com.dradalia.talsaro.data.retrofit.ApiResult

internal class MedicationReadFailureHandler(
    private val response: ApiResult,
    private val activity: MedicationWriteActivity,
) {
    operator fun invoke() {
        response as ApiResult.Failure

        activity.closeProgress()
    }
}
