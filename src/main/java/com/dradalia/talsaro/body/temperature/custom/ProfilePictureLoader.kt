/*
 * Loads a profile image from a possibly null URL into a ProfileView's picture view with Glide,
 * cropped to a circle and cached on disk.
 */
package com.dradalia.talsaro.body.temperature.custom

import com.bumptech.glide.Glide
import com.dradalia.talsaro.DrawableRes
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy

object ProfilePictureLoader {

    @JvmStatic
    fun ProfileView.setProfilePicture(url: String?, defaultResId: Int?) {
        Glide.with(context)
                .load(url)
                .apply(
                        RequestOptions()
                                .placeholder(defaultResId ?: DrawableRes.vic_profile_adult)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .circleCrop()
                )
                .into(binding.pictureImageView)
    }
}
