/*
 * Shows a banner ad whose motion images move over a background image. onBindAdView rejects a model
 * without a background, collects heightFlow with a BannerImageCollector, and loads the background.
 * Once the background loads, BackgroundReadyAction gets the measured banner width and its 343:86
 * height. bindBanner loads the motion images and calls BannerSizeCallback, which starts the motion
 * and reports the ad loaded. layoutSpec is the shared size that the height computation,
 * refreshLayout and the motion all read.
 */
package com.dradalia.talsaro.ads.views.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.core.view.isVisible
import app.databinding.BannerMotionImageBinding
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.dradalia.talsaro.ads.base.BaseAdView
import com.dradalia.talsaro.ads.motion.BannerMotion
import com.dradalia.talsaro.ads.motion.BannerMotionFactory
import com.dradalia.talsaro.ads.motion.BannerMotionType
import com.dradalia.talsaro.network.model.ad.v2.BannerModel
import com.dradalia.talsaro.network.model.ad.v2.BaseAdModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * A banner whose images move over a background: the background loads first and fixes the layout
 * (LayoutSpec); the text image and the motion images follow, and the motion starts once they are
 * bound.
 */
class BannerMotionImageView(context: Context) : BaseAdView(context) {
    private val binding = BannerMotionImageBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * This is a getter, so each read builds a new list of the five views in order. Images past the
     * fifth get no view.
     */
    private val motionImageViews: ArrayList<ImageView>
        get() = arrayListOf(
            binding.motionImageview1, binding.motionImageview2, binding.motionImageview3,
            binding.motionImageview4, binding.motionImageview5
        )
    /**
     * The running motion is stopped before a new one starts and when pending jobs are cancelled,
     * so an old motion does not keep running after a rebind.
     */
    private var motion: BannerMotion? = null

    /** The background's height once it is laid out; the images are bound when it arrives. */
    val heightFlow = MutableSharedFlow<Int>()
    /**
     * It starts at the standard size. refreshLayout and startMotion read whatever value it holds
     * when they are called.
     */
    var layoutSpec = LayoutSpec(STANDARD_WIDTH, STANDARD_HEIGHT)

    override fun onBindAdView(baseAdModel: BaseAdModel) {
        super.onBindAdView(baseAdModel)
        val model = baseAdModel as? BannerModel
        val background = model?.creative?.image?.bgToMatchesDevice
        // A non-banner model, an empty model, or a model without a background fails with -1 before
        // any click listener, collector or load is set up.
        if (model == null || model.isEmpty() || background.isNullOrEmpty()) {
            onAdFailed(-1, baseAdModel)
            return
        }
        binding.layoutBanner.setOnClickListener { onAdClicked(model) }
        // The collection runs in lifeCycleScope; when that scope is null, the launch is skipped.
        launchInScope { heightFlow.collect(BannerImageCollector(this@BannerMotionImageView, model)) }
        glide.load(background).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                val target = this
                // Posting waits until the banner layout is measured. A measured width of 686 px
                // gives 686 * 86 / 343 = 172 px; a maxHeight of 0 means no cap.
                post {
                    BackgroundReadyAction(this@BannerMotionImageView, resource, target)(
                        binding.layoutBanner.measuredWidth, layoutSpec.getBannerHeight(binding.layoutBanner.measuredWidth, 0)
                    )
                }
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                // A background that fails to load fails the whole ad.
                onAdFailed(-1, model)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    fun launchInScope(block: suspend CoroutineScope.() -> Unit) {
        lifeCycleScope?.launch { block() }
    }

    /**
     * The background view is sized to exactly width x height before its drawable is set.
     */
    fun applyImage(resource: Drawable, target: Target<Drawable>, width: Int, height: Int) {
        binding.motionBackgroundImageview.layoutParams = binding.motionBackgroundImageview.layoutParams.apply {
            this.width = width
            this.height = height
        }
        binding.motionBackgroundImageview.setImageDrawable(resource)
    }

    /**
     * With no text image the view is hidden, so a reused banner does not show an earlier model's
     * text.
     */
    fun setTextImageView(model: BannerModel) {
        val textImage = model.creative?.textImage?.bgToMatchesDevice
        binding.motionTextImageview.isVisible = !textImage.isNullOrEmpty()
        if (!textImage.isNullOrEmpty()) glide.load(textImage).into(binding.motionTextImageview)
    }

    /**
     * The height comes from layoutSpec, so layoutSpec must be set first for a new height to show.
     */
    fun refreshLayout() {
        binding.layoutBanner.layoutParams = binding.layoutBanner.layoutParams.apply {
            height = layoutSpec.height
        }
        requestLayout()
    }

    /** Loads the motion images; the callback starts the motion and tells the container. */
    fun bindBanner(model: BannerModel, callback: BannerSizeCallback) {
        // Views pair with images by index, and a view without an image is hidden. For example,
        // three images show views 1 to 3 and hide views 4 and 5.
        val images = model.creative?.motionImages.orEmpty()
        motionImageViews.forEachIndexed { index, view ->
            val url = images.getOrNull(index)?.bgToMatchesDevice
            view.isVisible = !url.isNullOrEmpty()
            if (!url.isNullOrEmpty()) glide.load(url).into(view)
        }
        // The callback runs right after the loads are started, not when they finish.
        callback(layoutSpec.width, layoutSpec.height)
    }

    fun startMotion(model: BannerModel) {
        motion?.stopMotion()
        // The type is matched by its type value; a missing or unknown type falls back to TYPE_A.
        val type = BannerMotionType.values().firstOrNull { it.type == model.creative?.motionType } ?: BannerMotionType.TYPE_A
        motion = BannerMotionFactory().createBannerMotion(type, motionImageViews).also {
            it.startMotion(lifeCycleScope, layoutSpec)
        }
    }

    override fun cancelPendingJobs() {
        super.cancelPendingJobs()
        motion?.stopMotion()
    }

    override fun onAdClickHandled(adModel: BaseAdModel) {
        (adModel as? BannerModel)?.apply { openSchemeUrl(creative?.link) }
    }

    /**
     * The banner's size against the standard 343 x 86 banner: magnification scales the motion's
     * moves, the background keeps the banner's ratio.
     */
    class LayoutSpec(val width: Int, val height: Int) {
        /**
         * For example, a width of 686 gives 686 / 343 = 2.0, and a width of 0 or less gives 1.
         */
        val magnification: Float
            get() = if (width > 0) width.toFloat() / STANDARD_WIDTH else 1f

        /**
         * This keeps the spec's ratio with integer division: width 686 and height 172 at a target
         * height of 86 give 686 * 86 / 172 = 343. With a height of 0, the width is returned
         * unchanged.
         */
        fun getBackgroundWidth(targetHeight: Int): Int =
            if (height > 0) width * targetHeight / height else width

        /** The 343:86 height for this width, capped by maxHeight when maxHeight is positive. */
        fun getBannerHeight(width: Int, maxHeight: Int): Int {
            val defaultHeight = width * STANDARD_HEIGHT / STANDARD_WIDTH
            // maxHeight caps only when it is from 1 up to below the default. At width 343,
            // maxHeight 50 gives 50, while 100 or 0 gives 86.
            return if (maxHeight in 1 until defaultHeight) maxHeight else defaultHeight
        }
    }

    companion object {
        private const val STANDARD_WIDTH = 343
        private const val STANDARD_HEIGHT = 86
    }
}

/**
 * Called once the motion images are bound: starts the motion and reports the banner loaded.
 */
class BannerSizeCallback(
    private val view: BannerMotionImageView,
    private val model: BannerModel
) : (Int, Int) -> Unit {
    /**
     * The motion is started before the load is reported to the container.
     */
    override fun invoke(width: Int, height: Int) {
        view.startMotion(model)
        view.onAdLoaded(model)
    }
}
