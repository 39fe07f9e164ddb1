/*
 * Binds a side banner ad row. It first checks that the model has a creative with a non-empty
 * xxhdpi image, then loads the creative's bgToMatchesDevice picture through Glide into a custom
 * target. On success the drawable is resized and shown in imgBanner, the layout takes the
 * creative's background color and becomes visible, and onAdView is reported. On failure the layout
 * is hidden and onAdLoadError is reported. Clicking the layout reports onAdClick and passes the
 * creative link to onClick.
 */
package com.dradalia.talsaro.widget.recyclerview

import ad.AdEventListener
import android.graphics.drawable.Drawable
import android.view.View
import app.date.ColorUtil.parseColor
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.dradalia.talsaro.network.model.ad.v2.BannerModel
import com.dradalia.talsaro.util.DeviceUtil
import app.databinding.ItemSideBannerImageBinding
import logging.AppLog

class BannerAdViewHolder(
    itemView: View,
    val glide: RequestManager,
    adEventListener: AdEventListener,
    private val onClick: (String?) -> Unit
) : BaseAdViewHolder(itemView, adEventListener){

    private val binding: ItemSideBannerImageBinding = ItemSideBannerImageBinding.bind(itemView)

    /**
     * Kept so the next bind can clear it first, which stops an earlier load from landing on a row
     * that has since been rebound.
     */
    private var bannerTarget: SimpleTarget<Drawable>? = null

    override fun onBindViewHolder(bannerModel: BannerModel) {
        bannerTarget?.let { glide.clear(it) }
        bannerTarget = null
        // banner is null, and nothing below runs, when the model is empty or xxhdpi is missing or
        // empty.
        val banner = if (bannerModel.isEmpty()) null else bannerModel.creative?.image?.xxhdpi?.let {
            if (it.isNotEmpty()) bannerModel else null
        }

        banner?.let {
            binding.layoutBanner.setOnClickListener { view ->
                adEventListener.onAdClick(bannerModel)
                onClick.invoke(bannerModel.creative?.link)
            }

            val picture = it.creative?.image?.bgToMatchesDevice
            // Trimming every character up to the space character means a picture made only of
            // whitespace is never loaded.
            if (picture?.trim { c -> c <= ' ' }?.isNotEmpty() == true) {
                bannerTarget = glide.load(picture).into(object : SimpleTarget<Drawable>() {
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)

                        binding.layoutBanner.visibility = View.GONE
                        adEventListener.onAdLoadError(bannerModel)
                    }

                    override fun onResourceReady(drawable: Drawable, transition: Transition<in Drawable>?) {
                        val (customWidth, customHeight) = when {
                            // At density 3 or less the picture is shown at 90% of its size, so
                            // 1000x200 becomes 900x180. Above that it spans the screen width at a
                            // seventh of the screen height, so a 1440x3040 screen gives 1440x434.
                            DeviceUtil.density <= 3 -> Pair((0.9f * drawable.intrinsicWidth).toInt() , (0.9f * drawable.intrinsicHeight).toInt())
                            else -> Pair(DeviceUtil.mScreenWidth, DeviceUtil.mScreenHeight / 7)
                        }
                        glide.load(drawable)
                            .apply(RequestOptions().apply {
                                // A computed size of zero or less falls back to the drawable's own
                                // size.
                                val width = when {
                                    customWidth <= 0 -> drawable.intrinsicWidth
                                    else -> customWidth
                                }
                                val height = when {
                                    customHeight <= 0 -> drawable.intrinsicHeight
                                    else -> customHeight
                                }
                                override(width, height)
                            })
                            .into(binding.imgBanner)
                        AppLog.i(logTag, "[devlog]success main banner : $picture")
                        adEventListener.onAdView(bannerModel)

                        binding.layoutBanner.apply {
                            setBackgroundColor(parseColor(bannerModel.creative?.background))
                            visibility = View.VISIBLE
                        }
                    }
                })
            }
        }
    }

    companion object {
        private val TAG = BannerAdViewHolder::class.simpleName

    }
}
