package com.dradalia.talsaro.poll

import com.dradalia.talsaro.network.model.common.ImageInfo

internal class AddPickedImages(
    private val images: ArrayList<ImageInfo>,
    private val activity: PollWriteActivity
) : () -> Unit {
    override fun invoke() {
        // Attaches images in list order, one addAttachedFile call each.
        images.forEach {
            activity.addAttachedFile(it)
        }
    }
}
