/*
 * Shows a newly picked photo on the writing screen by passing it to setPhoto, which also stores it
 * on the request.
 */
package com.dradalia.talsaro.presentation.medication

import com.dradalia.talsaro.network.model.common.ImageInfo

internal class PhotoChoiceAction(
    private val activity: MedicationWriteActivity,
    private val image: ImageInfo
) : () -> Unit {
    override operator fun invoke() {
        activity.setPhoto(image)
    }
}
