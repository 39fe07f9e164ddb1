/*
 * Function object that, given a Glide RequestManager, loads the signing image's file into the
 * attendance screen's photo view.
 */
package com.dradalia.talsaro.rollbook.manual

import com.bumptech.glide.RequestManager
import com.dradalia.talsaro.network.model.common.ImageInfo

internal class SignInfoImageLoader(
    private val signing: ImageInfo,
    private val activity: RollbookAttendanceActivity
) : (RequestManager) -> Unit {
    override fun invoke(image: RequestManager) {
        image.load(signing.file)
            .into(activity.binding.imgPhoto)
    }
}
