/*
 * Receives the signature image result. A non-null ImageInfo is bound into returnHomeModel and the
 * sign view is refreshed. A failure shows a ConfirmDialog with the exception message.
 */
package com.dradalia.talsaro.presentation.returnhome

import com.dradalia.talsaro.network.kage.KageException
import com.dradalia.talsaro.network.kage.iKageResponse
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.presentation.popup.ConfirmDialog

class SignImageCallback (val activity: ReturnHomeWriteActivity) : iKageResponse<ImageInfo?, ImageInfo?> {
    override fun success(res: ImageInfo?) {
        // A null result leaves both the model and the view unchanged.
        if (res != null) {
            activity.bindModel(activity.returnHomeModel, res)
            activity.updateSignView()
        }
    }

    override fun fail(res: KageException) {
        ConfirmDialog.Builder()
            .with(activity)
            .content(res.message)
            .build()
            .show()
    }

    /**
     * Progress updates are ignored.
     */
    override fun onProgressUpdate(res: ImageInfo?, isDone: Boolean) {
    }

}
