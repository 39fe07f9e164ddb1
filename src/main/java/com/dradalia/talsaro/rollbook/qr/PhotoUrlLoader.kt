/*
 * Loads the given URI through the supplied Glide manager into the activity's imgPhoto view.
 */
package com.dradalia.talsaro.rollbook.qr

import com.bumptech.glide.RequestManager

internal class PhotoUrlLoader(
    private val originalUri: String,
    private val activity: RollbookAttendanceActivity
) : (RequestManager) -> Unit {
    override fun invoke(manager: RequestManager) {
        manager.load(originalUri).into(activity.binding.imgPhoto)
    }
}
