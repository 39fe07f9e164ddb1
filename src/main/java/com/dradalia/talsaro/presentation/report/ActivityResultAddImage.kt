/*
 * Wraps one image as a no-argument function, so invoking it or calling addImage appends that image
 * to the adapter.
 */
package com.dradalia.talsaro.presentation.report

import com.dradalia.talsaro.adapter.EditablePreviewRecyclerAdapter
import com.dradalia.talsaro.network.model.common.ImageInfo

class ActivityResultAddImage(
    private val adapter: EditablePreviewRecyclerAdapter,
    private val image: ImageInfo,
) : () -> Unit {

    override fun invoke() {
        addImage()
    }

    fun addImage() {
        adapter.add(image)
    }

}
