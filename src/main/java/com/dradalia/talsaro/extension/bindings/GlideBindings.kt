/*
 * Glide helpers on ImageView, exposed to Java as the class GlideBindings, that load into the view
 * through the RequestManager the caller passes in.
 */
@file:JvmName("GlideBindings")

package com.dradalia.talsaro.extension.bindings

import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.dradalia.talsaro.util.ImageRequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

/**
 * GIF 애니메이션 쉽게 설정용
 */
fun ImageView.setGlideGifImage(requestManager: RequestManager, resId: Int) {
    // Zero or negative ids do nothing; otherwise the resource is loaded as a GIF with automatic
    // disk caching.
    if (resId > 0) {
        val options = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        requestManager
            .asGif()
            .load(resId)
            .apply(options)
            .into(this)
    }
}

fun ImageView.setGlideImage(requestManager: RequestManager, type: Int, url: String?) {

    // Type codes 1 to 6 pick a preset from ImageRequestOptions; any other value, such as 0, loads
    // with default RequestOptions. A null url is handed to Glide unchanged.
    val options = when (type) {
        1 -> ImageRequestOptions
            .getDIOThumbPhoto()
        2 -> ImageRequestOptions
            .getDIOListThumbPhoto()
        3 -> ImageRequestOptions
            .getDIOThumbChild()
        4 -> ImageRequestOptions
            .getDIOThumbAdult()
        5 -> ImageRequestOptions
            .getDIOThumbMeal()
        6 -> ImageRequestOptions
            .getDIOGalleryImage()
        else -> RequestOptions()
    }
    requestManager
        .load(url)
        .apply(options)
        .into(this)
}
