package com.dradalia.talsaro.ads.views.view

import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import app.databinding.BannerVideoBinding
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.dradalia.talsaro.network.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.util.DeviceUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The pieces that BannerVideoView hands its players, images and reports to.

/** Rounds the preview player's corners (8 dp), following the view's size. */
internal class PreviewOutlineProvider : ViewOutlineProvider() {
    override fun getOutline(view: View?, outline: Outline?) {
        view ?: return
        outline?.setRoundRect(0, 0, view.width, view.height, 8 * DeviceUtil.density)
    }
}

/** Rounds the expanded player's corners (8 dp), following the view's size. */
internal class ExpandOutlineProvider : ViewOutlineProvider() {
    override fun getOutline(view: View?, outline: Outline?) {
        view ?: return
        outline?.setRoundRect(0, 0, view.width, view.height, 8 * DeviceUtil.density)
    }
}

/**
 * The still preview, shown when no preview video plays: once it loads the banner shows and counts
 * as loaded; a failed load hides the banner.
 */
internal class PreviewImageLoadListener(
    private val binding: BannerVideoBinding,
    private val adView: BannerVideoView,
    private val url: String
) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        binding.layoutBanner.visibility = View.GONE
        adView.onAdFailed(-1, adView.videoBannerModel)
        return false
    }

    override fun onResourceReady(
        resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean
    ): Boolean {
        binding.layoutBanner.visibility = View.VISIBLE
        adView.onAdLoadedPreview(adView.videoBannerModel)
        return false
    }
}

/** The animated button over the preview: it plays as soon as it loads. */
internal class PreviewAffordanceTarget(
    private val binding: BannerVideoBinding,
    private val button: ImageView
) : CustomTarget<GifDrawable>() {
    override fun onResourceReady(resource: GifDrawable, transition: Transition<in GifDrawable>?) {
        button.setImageDrawable(resource)
        resource.start()
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        button.setImageDrawable(placeholder)
    }
}

/** The image behind the expanded video, kept ready for when the banner expands. */
internal class PreviewExpandImageTarget(
    private val binding: BannerVideoBinding,
    private val adView: BannerVideoView,
    private val url: String
) : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        binding.expandImageView.setImageDrawable(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        binding.expandImageView.setImageDrawable(placeholder)
    }
}

/** Tells the container, on the main thread, that the video banner loaded under the given tag. */
internal class OnAdLoadedExCoroutine(
    private val adModel: BaseAdModel,
    private val tag: String,
    private val view: BannerVideoView
) : suspend () -> Unit {
    override suspend fun invoke() {
        withContext(Dispatchers.Main) { view.adViewListener?.onAdLoadedEx(adModel, tag) }
    }
}

/** Tells the container, on the main thread, that the video banner was clicked under the given tag. */
internal class OnAdClickedExCoroutine(
    private val adModel: BaseAdModel,
    private val tag: String,
    private val view: BannerVideoView
) : suspend () -> Unit {
    override suspend fun invoke() {
        withContext(Dispatchers.Main) { view.adViewListener?.onAdClickedEx(adModel, tag) }
    }
}
