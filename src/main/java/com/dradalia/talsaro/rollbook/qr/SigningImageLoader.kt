/*
 * Loads the file of the given ImageInfo through the supplied Glide manager into the activity's
 * imgPhoto view.
 */
package com.dradalia.talsaro.rollbook.qr

import com.bumptech.glide.RequestManager
import com.dradalia.talsaro.network.model.common.ImageInfo

internal class SigningImageLoader(
    private val signing: ImageInfo,
    private val activity: RollbookAttendanceActivity
) : (RequestManager) -> Unit {
    override fun invoke(manager: RequestManager) {
        manager.load(signing.file).into(activity.binding.imgPhoto)
    }
}
