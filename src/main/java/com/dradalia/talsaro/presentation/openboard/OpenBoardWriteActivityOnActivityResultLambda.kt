/*
 * Callback that adds every image to the activity's preview, in list order; an empty list adds
 * nothing.
 */
package com.dradalia.talsaro.presentation.openboard

import com.dradalia.talsaro.network.model.common.ImageInfo

class OpenBoardWriteActivityOnActivityResultLambda(private val images: ArrayList<ImageInfo>, private val activity: OpenBoardWriteActivity) : () -> Unit {
    override fun invoke() {
        for (k in images) {
            activity.addFileToPreview(k)
        }
    }
}
