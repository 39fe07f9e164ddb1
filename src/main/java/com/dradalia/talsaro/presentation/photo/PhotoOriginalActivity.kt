/*
 * Shows one image full-screen in a zoomable view, taking its URL from the ORIGINAL_URL extra of
 * the launching intent. initializeViews sets the status bar, wires the back button and then starts
 * the load. queryPopup runs before the Glide request, and closeProgress runs in both the failure
 * and the success callback, so the two stay paired whatever the outcome.
 */
package com.dradalia.talsaro.presentation.photo

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase
import com.dradalia.talsaro.ColorResources as ColorRes
import com.dradalia.talsaro.TemplateAppCompatActivityB
import com.dradalia.talsaro.presentation.glide.GlideHelper
import com.dradalia.talsaro.util.ImageRequestOptions
import app.databinding.ActivityPhotoOriginalBinding
import logging.AppLog

class PhotoOriginalActivity : TemplateAppCompatActivityB<ActivityPhotoOriginalBinding>() {
    override val bindingInflater: (LayoutInflater) -> ActivityPhotoOriginalBinding
        get() = ActivityPhotoOriginalBinding::inflate

    companion object {
        /**
         * Intent extra key read by loadOriginalImage; callers must put the image URL under it as a
         * String.
         */
        const val ORIGINAL_URL = "ORIGINAL_URL"
    }

    override fun initializeViews() {
        super.initializeViews()
        setStatusBarColor(ColorRes.white)

        binding.ivBack.setOnClickListener(::onBackClicked)

        loadOriginalImage()
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    /**
     * load origin image
     **/
    private fun loadOriginalImage() {
        // Set before the URL check, so the view uses fit-to-screen even when no image is loaded.
        binding.imageView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN)

        // Without the extra, the method returns before queryPopup, so no progress is opened and
        // the screen stays empty.
        val originalUrl = intent.getStringExtra(ORIGINAL_URL) ?: return

        queryPopup(isCancel = false)

        GlideHelper.with(this@PhotoOriginalActivity).safeGlide {
            it.load(originalUrl)
                .apply(ImageRequestOptions.DIOThumbPhoto)
                .addListener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {

                        AppLog.debug(TAG, "Glide Image Load Fail : ${e?.printStackTrace()}")

                        // A failed load also closes the progress; otherwise it would stay up after
                        // a broken load.
                        closeProgress()

                        // Returning false leaves Glide's default failure handling in place rather
                        // than consuming the event.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {

                        closeProgress()

                        // Returning false lets Glide still set the drawable into
                        // binding.imageView; returning true would leave the view empty.
                        return false
                    }
                })
                .into(binding.imageView)
        }
    }
}
