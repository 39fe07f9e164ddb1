/*
 * Shows one shared banner view inside a per-row container. On attach it moves bannerBinding's root
 * out of any current parent into this row, configures the banner's container and registers it with
 * the lifecycle. On detach it unregisters the container and empties the row. Reported bundles pass
 * through trackAdEvent, which always sends a category event and, when fromScreen is set, an ad
 * request, impression or click report. With a null bannerBinding, the row stays empty.
 */
package com.dradalia.talsaro.widget.recyclerview

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewTreeLifecycleOwner
import app.databinding.ItemBannerListBinding
import app.databinding.ItemBannerListRepeatBinding
import com.dradalia.talsaro.ads.slot.SlotBanner
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.analytics.ParamAdEvent
import com.dradalia.talsaro.data.DebugPreferences
import com.dradalia.talsaro.network.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.role.RoleManager
import logging.AppLog
import ad.listeners.AdListener
import ad.listeners.GaEventListener
import ad.listeners.GaEventReporter

/**
 * maxRepeatCount defaults to 1 and is passed to the container's setMaxRepeatCount on every attach.
 */
class RepeatBannerViewHolder(
    private val binding: ItemBannerListRepeatBinding,
    private val bannerBinding: ItemBannerListBinding?,
    private val slotBanner: SlotBanner,
    private val maxRepeatCount: Int = 1,
) : BaseCoroutineViewHolder(binding.root), ViewLifecycleCallback {

    var fromScreen: String? = null
    private fun appendSuffix(originalText: String): String {
        return "$originalText$BANNER" // "_상단배너"를 추가하는 함수
    }

    /**
     * If this row already has a measured height, the old parent is pinned to it before the banner
     * leaves. For example, a row 300 px tall leaves its old container at 300 px. At height 0 the
     * old parent's params are untouched.
     */
    private fun detachFromParent(view: View) {
        (view.parent as? ViewGroup)?.let { parentLayout ->
            if (rootView.height > 0) {
                setGroupHeight(parentLayout, rootView.height)
            }
            parentLayout.removeView(view)
        }
    }

    /**
     * Unlike BannerViewHolder, no slot gets a named logEvent; every bundle goes to trackEvent
     * under slotBanner.gaCategory.
     */
    private fun trackAdEvent(bundle: Bundle) {
        val action = bundle.getString("action")
        val adDisplay = bundle.getString("ad_display")
        val adKind = bundle.getString("ad_kind")
        val adId = bundle.getString("ad_id")
        val adRnd = bundle.getString("ad_rnd")

        // 1) gaCategory 블랭크 체크
        if (slotBanner.gaCategory.isEmpty() && !SlotBanner.values().contains(slotBanner)) return

        val userLabel = "user_type:${RoleManager.getInstance().whoAmI()}" + "|ad_kind:${adKind}"
        // LIST_DA_MY_REPEAT with kind "native" gives "repeat|user_type:<role>|ad_kind:native". A
        // slot outside the four listed uses ad_display as the prefix, or no prefix when ad_display
        // is absent.
        val label = when (adKind) {
            "creative_bigbanner" -> adDisplay?.let { "$adDisplay|" }.orEmpty() + userLabel
            else -> when (slotBanner) {
                SlotBanner.LIST_DA_MY,
                SlotBanner.LIST_DA_INTEGRATED -> "listtop|"

                SlotBanner.LIST_DA_MY_REPEAT,
                SlotBanner.LIST_DA_INTEGRATED_REPEAT -> "repeat|"

                else ->
                    adDisplay?.let { "$adDisplay|" }.orEmpty()
            } + userLabel
        }
        AnalyticsTrackers.trackEvent(slotBanner.gaCategory, action ?: "", label)

        // 2) 광고 이벤트 리포트도 함께

        fromScreen?.let { fromScreen ->
            action?.let {
                // Needs both fromScreen and action to be non-null; all three reports use
                // fromScreen plus the banner suffix as adUnitName.
                when (action) {
                    "ad_request" -> AnalyticsTrackers.reportEventAdRequest(
                        fromScreen,
                        ParamAdEvent(adUnitName = appendSuffix(fromScreen))
                    )

                    "view" -> AnalyticsTrackers.reportEventAdImp(
                        fromScreen,
                        ParamAdEvent(
                            adUnitName = appendSuffix(fromScreen),
                            adKind = adKind,
                            displayType = adDisplay,
                            adId = adId.toString(),
                            rnd = adRnd
                        )
                    )

                    "click" -> AnalyticsTrackers.reportEventAdClick(
                        fromScreen,
                        ParamAdEvent(
                            adUnitName = appendSuffix(fromScreen),
                            adKind = adKind,
                            displayType = adDisplay,
                            adId = adId.toString(),
                            rnd = adRnd
                        )
                    )

                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Requires the layout to already have layout params; newHeight may be a pixel size or a
     * constant such as WRAP_CONTENT.
     */
    private fun setGroupHeight(layout: ViewGroup, newHeight: Int) {
        val layoutParams = layout.layoutParams
        layoutParams.height = newHeight
        layout.layoutParams = layoutParams

    }

    /**
     * The banner must have no parent before addView, because Android refuses to add a view that is
     * still attached elsewhere.
     */
    private fun onBindViewHolder() {
        bannerBinding?.let { bannerBinding ->
            detachFromParent(bannerBinding.root)
            binding.root.removeAllViews()
            // Undoes any height pinned on this container when another row took the banner from it
            // earlier.
            setGroupHeight(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT)
            binding.root.addView(bannerBinding.root)

            bannerBinding.bannerContainer.apply {
                setMaxRepeatCount(this@RepeatBannerViewHolder.maxRepeatCount)
                adSlot = slotBanner
                debugMode = DebugPreferences.instance.getBoolean("AdOnImp", false)
                kAdListener = object : AdListener {
                    override fun onAdLoaded(adModel: BaseAdModel) {
                        AppLog.debug(logTag, "##### onAdLoaded")

                    }

                    override fun onAdClicked(adModel: BaseAdModel) {
                        AppLog.debug(logTag, "##### onAdClicked")


                    }

                    override fun onAdFailed(code: Int, adModel: BaseAdModel) {
                        AppLog.debug(logTag, "##### onAdFailed")

                    }
                }
                gaEventListener = object : GaEventListener {
                    override fun reportGaEvent(bundle: Bundle) {
                        // Both branches call trackAdEvent, so every reported bundle is tracked.
                        if(bundle.getString("action") == "fail" && ( slotBanner == SlotBanner.BANNER_LIST_TOP_INTEGRATED_BIZBOARD ||slotBanner == SlotBanner.LIST_DA_INTEGRATED_REPEAT_BIZBOARD )){
                            trackAdEvent(bundle)
                        } else {
                            trackAdEvent(bundle)
                        }
                    }
                }
                deprecatedGaEventListener = object : GaEventReporter{
                    override fun reportGaEvent(action: String, text: String?, itemUri: String?) {
                    }

                }
            }
        }
    }

    override fun onViewAttachedToWindow() {
        bannerBinding?.let { binding ->
            onBindViewHolder()
            binding.bannerContainer.addLifeCycleInContainer(ViewTreeLifecycleOwner.get(itemView)?.lifecycle)
        }
        absoluteAdapterPosition
    }

    override fun onViewDetachedFromWindow() {
        bannerBinding?.let { binding ->
            binding.bannerContainer.removeLifeCycleInContainer(ViewTreeLifecycleOwner.get(itemView)?.lifecycle)
            // Leaves the banner without a parent, so the next row's detachFromParent has nothing
            // to pin or remove; this container keeps its current height.
            this.binding.root.removeAllViews()
        }
    }

    override fun onViewRecycled() {

    }
}
