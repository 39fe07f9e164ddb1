/*
 * Wraps a list of images as a no-argument function, so invoking it appends each image to the
 * adapter in list order.
 */
package com.dradalia.talsaro.presentation.report

import com.dradalia.talsaro.adapter.EditablePreviewRecyclerAdapter
import com.dradalia.talsaro.network.model.common.ImageInfo

class ActivityResultAddImages(
    private val images: ArrayList<ImageInfo>,
    private val adapter: EditablePreviewRecyclerAdapter,
) : () -> Unit {

    override fun invoke() {
        addImages()
    }

    fun addImages() {
        // An empty list adds nothing.
        for (photo in images) {
            adapter.add(photo)
        }
    }

}
