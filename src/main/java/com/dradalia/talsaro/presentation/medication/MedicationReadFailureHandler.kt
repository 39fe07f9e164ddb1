package com.dradalia.talsaro.presentation.medication

import com.dradalia.talsaro.data.retrofit.ApiResponse2

internal class MedicationReadFailureHandler(
    private val response: ApiResponse2,
    private val activity: MedicationWriteActivity,
) {
    operator fun invoke() {
        // Throws ClassCastException if called with anything but a Failure response.
        response as ApiResponse2.Failure

        activity.closeProgress()
    }
}
