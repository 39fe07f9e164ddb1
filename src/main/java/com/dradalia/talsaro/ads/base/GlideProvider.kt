package com.dradalia.talsaro.ads.base

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * Creates the Glide request manager for [context].
 */
class GlideProvider(private val context: Context) : () -> RequestManager {
    /**
     * Glide ties the request manager to the lifecycle of the given context.
     */
    override fun invoke() = Glide.with(context)
}
