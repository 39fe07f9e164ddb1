/*
 * Shows a single detail-screen ad banner inside a FrameLayout. onBindView stores the caller's
 * AdEventListener and hands a BannerCallback to the supplied banner API. On success,
 * bindBannerModel inflates a view holder chosen by the model's adKind, applies padding read from
 * XML attributes in init, and adds the holder's root view. Events from each holder pass through
 * the private adListener, which logs them and forwards them to the stored listener. Failures, load
 * errors and unsupported kinds hide the container and clear its children.
 */
package com.dradalia.talsaro.widget.ads

import com.dradalia.talsaro.ads.AdCodeProvider
import ad.AdEventListener
import ad.listeners.BannerCallback
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import com.bumptech.glide.RequestManager
import com.dradalia.talsaro.LayoutIds
import com.dradalia.talsaro.StyleableIds
import com.dradalia.talsaro.network.model.ad.v2.BannerModel
import com.dradalia.talsaro.network.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.widget.recyclerview.BannerAdFitBizBoardViewHolder
import com.dradalia.talsaro.widget.recyclerview.BannerKnImageBizformViewHolder
import com.dradalia.talsaro.widget.recyclerview.BannerPaddable
import com.dradalia.talsaro.widget.recyclerview.BaseCoroutineViewHolder
import logging.AppLog

class DetailBannerContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Overwritten with the newly built holder each time a supported ad kind is bound.
     */
    private var currentHolder: BaseCoroutineViewHolder? = null
    /**
     * Null until onBindView runs, so events raised before the first bind are only logged.
     */
    private var adEventListener: AdEventListener? = null

    /**
     * Given to each holder instead of the caller's listener, so the container can react to events
     * before forwarding them.
     */
    private val adListener = object : AdEventListener {
        override fun onAdClick(baseAdModel: BaseAdModel) {
            AppLog.v(TAG, "onAdClick id:" + baseAdModel.id)

            adEventListener?.onAdClick(baseAdModel)
        }

        override fun onAdLoadError(baseAdModel: BaseAdModel) {
            AppLog.v(TAG, "onAdLoadError id:" + baseAdModel.id)

            // The container hides itself and drops the banner views before the caller hears of the
            // error.
            visibility = View.GONE
            removeAllViews()

            adEventListener?.onAdLoadError(baseAdModel)
        }

        override fun onAdView(baseAdModel: BaseAdModel) {
            AppLog.v(TAG, "onAdView id:" + baseAdModel.id)

            adEventListener?.onAdView(baseAdModel)
        }
    }

    private var horizontalPadding: Int = 0
            private var verticalPadding: Int = 0

    init {
        val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.DetailBannerContainer)
        // -1 marks the attribute as absent, since 0 is a valid padding; setBannerPadding checks
        // for it.
        horizontalPadding = typedArray.getDimensionPixelSize(StyleableIds.DetailBannerContainer_horizontalPadding, -1)
        verticalPadding = typedArray.getDimensionPixelSize(StyleableIds.DetailBannerContainer_verticalPadding, -1)

        typedArray.recycle()
    }

    private fun bindBannerModel(
            glide: RequestManager,
            slot: String,
            model: BannerModel?,
            onClickBanner: (String) -> Unit,
    ) {
        // Made visible first; the null-model and unsupported-kind branches hide it again.
        visibility = View.VISIBLE
        if (model != null) {
            AppLog.v(TAG, "[banner] adV2 [${slot}] ad_kind:${model.adKind}")
            when (model.adKind) {
                "kakao_bizboard" -> {
                    // Only this kind takes an ad code, looked up by the callback's slot tag, and
                    // is marked shown before binding.
                    val holder = BannerAdFitBizBoardViewHolder(LayoutInflater.from(context).inflate(LayoutIds.item_banner_adfit_bizboard, this, false), adListener, AdCodeProvider.getCode(slot))
                    setBannerPadding(holder)
                    currentHolder = holder
                    addView(holder.rootView)
                    holder.setShown(true)
                    holder.onBindViewHolder(model)
                }
                "creative_bizform" -> {
                    // A null value from the holder's click is passed on as an empty string.
                    val holder = BannerKnImageBizformViewHolder(LayoutInflater.from(context).inflate(LayoutIds.item_banner_kn_image_bizform, this, false), glide, adListener, onClick = { v -> onClickBanner(v.orEmpty()) })
                    setBannerPadding(holder)
                    currentHolder = holder
                    addView(holder.rootView)
                    holder.onBindViewHolder(model)
                }
                else -> {
                    AppLog.v(TAG, "[banner] adV2 notSupportType : ${model.adKind}")
                    visibility = View.GONE
                    removeAllViews()
                }
            }
        } else {
            visibility = View.GONE
        }
        // Runs on every path, including a null model, where existing children are not removed.
        removeExtraChildViews()
    }

    // 속성으로 지정된 여백이 모두 있을 때만 각 viewHolder에 직접 적용
    private fun setBannerPadding(holder: BannerPaddable) {
        // Example: horizontal 16 and vertical unset (-1) means no padding is applied, and the
        // holder keeps its own.
        if(horizontalPadding >= 0 && verticalPadding >= 0) {
            holder.setBannerPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        }
    }

    private fun removeExtraChildViews() {
        // A child is removed only when the iterator still reports another child after it. Example:
        // children [old, new] gives old removed and new kept.
        this@DetailBannerContainer.children.iterator().run {
            while (hasNext()) {
                val child = next()
                if (hasNext()) {
                    removeView(child)
                }
            }
        }
    }

    companion object {
        private val TAG = DetailBannerContainer::class.simpleName
    }

    fun onBindView(
        glide: RequestManager,
        adEventListener: AdEventListener,
        apiBanner: ((BannerCallback<BannerModel?>) -> Unit),
        onClickBanner: (String) -> Unit,
        ) {
        AppLog.v(TAG, "onBindView()")
        this.adEventListener = adEventListener
        // The banner API decides when and whether either callback method is called. The container
        // only reacts.
        apiBanner.invoke(object : BannerCallback<BannerModel?> {
            override fun onFailure(slotTag: String, message: String?): Boolean {
                AppLog.v(TAG, "[banner] adV2 [${slotTag}] onFailure : ${message}")
                // Failure is handled the same way as a load error: the container is hidden and
                // emptied, and true is returned.
                visibility = View.GONE
                removeAllViews()
                return true
            }

            override fun onSuccess(slotTag: String, model: BannerModel?): Boolean {
                AppLog.v(TAG, "[banner] adV2 [${slotTag}] onSuccess")
                // slotTag from the API becomes the slot that bindBannerModel logs and uses for the
                // ad-code lookup.
                bindBannerModel(glide, slotTag, model, onClickBanner)
                return true
            }
        })
    }
}
