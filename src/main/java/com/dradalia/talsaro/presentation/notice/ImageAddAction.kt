/*
 * Deferred callback that holds an image list until it is invoked.
 */
package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.network.model.common.ImageInfo

/**
 * Passes each of the given images to [NoticeWriteActivity.addPreviewFile].
 */
internal class ImageAddAction(
    private val images: ArrayList<ImageInfo>,
    private val activity: NoticeWriteActivity
) : () -> Unit {

    override fun invoke() {
        // Images are added in list order, and an empty list adds nothing.
        images.forEach { info ->
            activity.addPreviewFile(info)
        }
    }
}
