/*
 * Loads the given URI through the supplied Glide manager into the ivSigned view of the binding
 * passed in.
 */
package com.dradalia.talsaro.rollbook.qr

import com.bumptech.glide.RequestManager
import app.databinding.RollbookAttendanceBinding

internal class SignedImageLoader(
    private val originalUri: String,
    private val binding: RollbookAttendanceBinding
) : (RequestManager) -> Unit {
    override fun invoke(manager: RequestManager) {
        manager.load(originalUri).into(binding.ivSigned)
    }
}
