package com.dradalia.talsaro.presentation.glide

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Glide loads as flows that emit once, when the load ends: the event name ("onResourceReady" or
 * "onLoadFailed"), or the loaded drawable (null on failure).
 */
object GlideCallbackFlow {

    /** Loads the url, or the drawable resource when the url is null, into the view. */
    fun getGlideCallbackFlow(
        context: Context,
        imageView: ImageView,
        url: String?,
        resource: Int?,
        requestOptions: RequestOptions
    ): Flow<String> = callbackFlow {
        Glide.with(context).load(url ?: resource).apply(requestOptions)
            .listener(listener { drawable -> trySend(if (drawable != null) "onResourceReady" else "onLoadFailed") })
            .into(imageView)
        awaitClose()
    }

    fun getGlideCallbackFlow(context: Context, imageView: ImageView, url: String, requestOptions: RequestOptions): Flow<String> =
        getGlideCallbackFlow(context, imageView, url, null, requestOptions)

    /** Loads the url into the view, showing placeholder while it loads and on failure. */
    fun getGlideCallbackFlowWithResource(
        context: Context,
        imageView: ImageView,
        url: String,
        requestOptions: RequestOptions,
        placeholder: Drawable?
    ): Flow<Drawable?> = callbackFlow {
        Glide.with(context).load(url).apply(requestOptions.placeholder(placeholder).error(placeholder))
            .listener(listener { drawable -> trySend(drawable) })
            .into(imageView)
        awaitClose()
    }

    /** Loads the url into the view with the options as given (callers set the caching). */
    fun getGlideCallbackFlowWithCachingResource(
        context: Context,
        imageView: ImageView,
        url: String,
        requestOptions: RequestOptions
    ): Flow<Drawable?> = callbackFlow {
        Glide.with(context).load(url).apply(requestOptions)
            .listener(listener { drawable -> trySend(drawable) })
            .into(imageView)
        awaitClose()
    }

    /** Reports the loaded drawable, or null on failure, and lets Glide show it as usual. */
    private fun kotlinx.coroutines.channels.ProducerScope<*>.listener(onResult: (Drawable?) -> Unit) =
        object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                onResult(null)
                channel.close()
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                onResult(resource)
                channel.close()
                return false
            }
        }
}
