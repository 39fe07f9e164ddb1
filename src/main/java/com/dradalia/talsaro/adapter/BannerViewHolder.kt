/*
 * Binds one banner row of an infinitely rotating banner list to a PodModel. When a size ratio is
 * given, the item's height is set from its measured width once layout has run. The background
 * image is loaded with Glide, cached on disk but not in memory. A click opens the model's link
 * through the app's scheme handler, or shows the model's inactive message. After either, the click
 * is sent to both analytics trackers.
 */
package com.dradalia.talsaro.adapter

import android.os.Bundle
import android.app.Activity
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.network.model.clients.PodModel
import com.dradalia.talsaro.presentation.popup.ToastPopup
import com.dradalia.talsaro.util.SchemeUtil
import com.dradalia.talsaro.widget.recyclerview.BaseCoroutineViewHolder
import app.databinding.ItemInfiniteRotationBannerBinding

internal class BannerViewHolder(
        itemView: View,
        private val glide: RequestManager,
        val activity: Activity,
        private val gaCategory: String,
        private val eventName: String,
        private val sizeRatio: Pair<Int, Int>? = null
) : BaseCoroutineViewHolder(itemView) {

    private val binding = ItemInfiniteRotationBannerBinding.bind(itemView)

    /**
     * Built once per holder and reused for every bind. RESOURCE keeps the decoded, transformed
     * image on disk, and the memory cache is skipped.
     */
    private val requestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).skipMemoryCache(true)

    /**
     * The ratio is read as (width part, height part), and multiplying before dividing keeps
     * integer precision: width 1080 with (16, 9) gives 1080*9/16 = 607. A width of 0 means the
     * view is not measured yet, so the height is left unchanged.
     */
    private fun setHeightFromRatio(targetView: View, ratio: Pair<Int, Int>) {
        val width = targetView.measuredWidth
        if (width > 0) {
            val height = (width * ratio.second / ratio.first)
            if (height > 0) {
                targetView.layoutParams.height = height
            }
        }
    }


    /**
     * The link is used only when the model is active and its link is non-blank after trimming. The
     * early return stops the inactive message from also showing. When neither the link nor a
     * non-empty message applies, nothing happens.
     */
    private fun openLinkOrShowInactiveMessage(model: PodModel) {

        model.takeIf { it.isActive }
                ?.link
                ?.trim()
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    activity.startActivity(SchemeUtil.getIntentByTalsaroScheme(activity, Uri.parse(model.link), null, false))
                    return
                }

        model.inActiveMessage
                ?.takeIf { it.isNotEmpty() }
                ?.let { message ->
                    ToastPopup.show(rootView.context, message)
                }
    }

    /**
     * post defers the resize until after the next layout pass, so measuredWidth is real rather
     * than 0. A null model skips both the image load and click setup.
     */
    fun onBindViewHolder(position: Int, model: PodModel?) {
        if (sizeRatio != null) {
            val itemLayout = binding.layoutItem
            itemLayout.post { setHeightFromRatio(itemLayout, sizeRatio) }
        }
        if (model != null) {
            // SIZE_ORIGINAL asks for the image at its source dimensions rather than the view's
            // size.
            glide.load(model.bg?.bgToMatchesDevice)
                    .apply(requestOptions)
                    .override(com.bumptech.glide.request.target.Target.SIZE_ORIGINAL)
                    .placeholder(DrawableResources.photomall_button_none)
                    .listener(object : RequestListener<Drawable> {
                        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: com.bumptech.glide.load.DataSource?, isFirstResource: Boolean): Boolean {
                            resource?.let { binding.imgView.setImageDrawable(it) }
                            // Returning false lets Glide go on to deliver the drawable to the
                            // target passed to into() as well.
                            return false
                        }

                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean = false
                    })
                    .into(binding.imgView)

            // Each bind replaces the previous listener, so a recycled view always acts on the
            // model it was last bound to.
            itemView.setOnClickListener {
                openLinkOrShowInactiveMessage(model)
                AnalyticsTrackers.trackEvent(gaCategory, "click", model.slug ?: "")
                AnalyticsTrackers.logEvent(eventName, Bundle(), "click", "POD 3분기 안정화")
            }
        }
    }
}
