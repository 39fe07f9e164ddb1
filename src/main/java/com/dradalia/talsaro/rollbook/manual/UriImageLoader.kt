/*
 * Function object that, given a Glide RequestManager, loads the image at the held URI string into
 * the attendance screen's photo view.
 */
package com.dradalia.talsaro.rollbook.manual

import com.bumptech.glide.RequestManager

internal class UriImageLoader(
    private val originalUri: String,
    private val activity: RollbookAttendanceActivity
) : (RequestManager) -> Unit {
    override fun invoke(image: RequestManager) {
        image.load(originalUri)
            .into(activity.binding.imgPhoto)
    }
}
