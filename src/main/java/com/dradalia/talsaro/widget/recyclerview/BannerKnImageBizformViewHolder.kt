/*
 * Binds one banner ad model into a card that shows a single image, and reports views, clicks and
 * load errors. onBindViewHolder tints the card, schedules its height fix and starts a Glide load;
 * the banner layout turns visible only when that load succeeds, and is hidden when the model is
 * empty, has no image URL or the load fails. Clicks report to the ad and GA listeners, then pass
 * the link on.
 */
package com.dradalia.talsaro.widget.recyclerview

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import ad.AdEventListener
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DimensionIds
import com.dradalia.talsaro.extension.bindings.getColor
import com.dradalia.talsaro.network.model.ad.v2.BannerModel
import app.databinding.ItemBannerKnImageBizformBinding
import logging.AppLog
import app.date.ColorUtil

/**
 * 가로형(Bizboard) 이미지 배너 ViewHolder.
 * - 배너 높이는 343 x 86 비율로 너비에 맞춰 조정된다.
 */
class BannerKnImageBizformViewHolder(
    itemView: View,
    private val glide: RequestManager,
    adEventListener: AdEventListener,
    private val gaEventListener: (String, String, String?, Long) -> Unit = { _, _, _, _ -> },
    private val onClick: (String?) -> Unit,
) : BaseAdViewHolder(itemView, adEventListener), BannerPaddable {

    private val binding = ItemBannerKnImageBizformBinding.bind(itemView)

    override fun onBindViewHolder(bannerModel: BannerModel) {

        // 데이터가 비어있으면 배너를 숨김
        val banner = if (bannerModel.isEmpty()) null else bannerModel

        // Everything in this block runs only for a non-empty model; the empty case is handled
        // further down.
        banner?.let { b ->

            // 배너 클릭
            binding.layoutBanner.setOnClickListener {
                handleBannerClick(b)
            }

            val creative = b.creative

            // 지정된 배경색, 없으면 기본 배경색
            val backgroundColor = ColorUtil.parseColor(creative?.background, getColor(ColorResources.banner_kakao_adfit_bg))

            // The card gets the resolved background colour, and its height is recalculated once
            // layout has given it a width.
            binding.knBizformView.run {
                setCardBackgroundColor(backgroundColor)
                adjustHeightAfterLayout(this)
            }

            // image null체크 - 이미지가 없으면 배너를 숨김
            val url = b.creative?.image?.bgToMatchesDevice
            if (url != null) {
                // The placeholder uses the same background colour, so the card shows a solid
                // colour while the image is loading.
                glide.load(url)
                    .apply(RequestOptions().placeholder(ColorDrawable(backgroundColor)))
                    .listener(object : RequestListener<Drawable> {
                        override fun onResourceReady(resource: Drawable, resourceModel: Any?, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            AppLog.info(TAG, "success banner : $url")
                            // This is the only place the banner is made visible, so a holder
                            // hidden by an earlier bind stays hidden until its new image arrives.
                            binding.layoutBanner.visibility = View.VISIBLE
                            adEventListener.onAdView(b)

                            // A missing displayType is sent to GA as the literal text "null".
                            val type = b.displayType ?: "null"
                            gaEventListener.invoke("view", type, bannerModel.adKind, bannerModel.id)
                            // Returning false lets Glide go on to set the drawable into imgBanner.
                            return false
                        }

                        override fun onLoadFailed(exception: GlideException?, resourceModel: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                            binding.layoutBanner.visibility = View.GONE
                            adEventListener.onAdLoadError(b)

                            return false
                        }
                    })
                    .into(binding.imgBanner)
            } else {
                binding.layoutBanner.visibility = View.GONE
                adEventListener.onAdLoadError(b)
            }
        }

        // An empty model only hides the banner; no ad or GA events are sent.
        if (banner == null) {
            binding.layoutBanner.visibility = View.GONE
        }
    }

    private fun handleBannerClick(banner: BannerModel) {
        adEventListener.onAdClick(banner)
        val type = banner.displayType ?: "null"
        gaEventListener.invoke("click", type, banner.adKind, banner.id)
        // The link is forwarded only when it is non-null and not empty; the click is reported
        // either way.
        if (banner.creative?.link?.isEmpty() == false) {
            onClick.invoke(banner.creative?.link)
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Utils.
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 레이아웃 완료 이후 높이 조정
     */
    private fun adjustHeightAfterLayout(view: View) {
        // measuredWidth is still 0 before the first layout pass, so the measurement is deferred by
        // posting it to the view's queue.
        view.post {
            adjustBannerHeight(view)
        }
    }

    /**
     * 너비 추출완료 + 가로사이즈 기반 높이 조정
     * target: width기준으로 높이를 설정.
     * @param targetView 높이를 설정할 대상 뷰
     */
    private fun adjustBannerHeight(targetView: View) {
        val targetWidth = targetView.measuredWidth
        if (targetWidth <= 0) return

        // Integer maths truncates: a width of 1000 gives 86*1000/343 = 250, and a width of 1029
        // gives exactly 258.
        val targetHeight = TARGET_SIZE_WIDTH_RATIO * targetWidth / TARGET_SIZE_HEIGHT_RATIO
        val maxHeight = targetView.resources.getDimensionPixelSize(DimensionIds.adfit_bizboard_max_height)
        // The maximum height is applied only when it is at least 1 and below the computed height;
        // a value of 0, or a maximum at or above the computed height, keeps the computed height.
        val finalHeight = if (maxHeight in 1 until targetHeight) maxHeight else targetHeight
        targetView.layoutParams.height = finalHeight
    }

    /**
     * banner 이미지 영역만 padding 조정.
     */
    override fun setBannerPadding(left: Int, top: Int, right: Int, bottom: Int) {
        binding.layoutBanner.setPadding(left, top, right, bottom)
    }

    companion object {
        private val TAG = BannerKnImageBizformViewHolder::class.simpleName

        /**
         * These two values set the height-to-width proportion used in adjustBannerHeight.
         */
        private const val TARGET_SIZE_WIDTH_RATIO = 86
        private const val TARGET_SIZE_HEIGHT_RATIO = 343

    }
}
