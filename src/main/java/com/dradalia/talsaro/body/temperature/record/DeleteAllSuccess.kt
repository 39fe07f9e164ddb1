/*
 * After a successful delete-all, calls the model's refresh with false, then posts a custom toast
 * with the deleted string and ok icon.
 */
package com.dradalia.talsaro.body.temperature.record

import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.ToastMessage

// delete all success
class DeleteAllSuccess(
    private val model : BodyTemperatureRecordViewModel
) {
    operator fun invoke() {
        model.refresh(false)
        model.toastEvent.postValue(
            ToastMessage.Custom(
                resMsg = StringResourceIds.has_been_deleted2,
                whichIcon = DrawableResources.toast_popup_ok
            )
        )
    }
}
