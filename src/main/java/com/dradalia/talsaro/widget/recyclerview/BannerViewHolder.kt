/*
 * Binds one ad banner row: onBindViewHolder sets up the item's bannerContainer with this holder's
 * slot and listeners. The attach and detach callbacks register and unregister that container with
 * the view tree's lifecycle. Each analytics bundle the container reports goes through
 * trackAdEvent, which sends one analytics event built from the slot and bundle fields. When
 * fromScreen is set, it also sends a matching ad request, impression or click report.
 */
package com.dradalia.talsaro.widget.recyclerview

import android.os.Bundle
import androidx.lifecycle.ViewTreeLifecycleOwner
import app.databinding.ItemBannerListBinding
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
 * Shared with RepeatBannerViewHolder, whose appendSuffix also adds it to fromScreen to form
 * adUnitName.
 */
internal const val BANNER = "_상단배너"
open class BannerViewHolder(
    val binding: ItemBannerListBinding,
    val slotBanner: SlotBanner
    ) : BaseCoroutineViewHolder(binding.root), ViewLifecycleCallback {

    /**
     * Read on each reported event, not captured at bind, so assigning it later affects every event
     * after that.
     */
    var fromScreen: String? = null
    private fun appendSuffix(originalText: String): String {
        return "$originalText$BANNER" // "_상단배너"를 추가하는 함수
    }

    /**
     * Any missing key yields null rather than failing, and each value is read as a string.
     */
    private fun trackAdEvent(bundle: Bundle) {
        val action = bundle.getString("action")
        val adDisplay = bundle.getString("ad_display")
        val adKind = bundle.getString("ad_kind")
        val adId = bundle.getString("ad_id")
        val adRnd = bundle.getString("ad_rnd")

        // 1) gaCategory 블랭크 체크
        if (slotBanner.gaCategory.isEmpty() && !SlotBanner.values().contains(slotBanner)) return

        // The medication and schedule banners go to logEvent under a fixed name and skip the
        // category-based trackEvent; every other slot maps to blank and takes the else branch.
        val eventName = when (slotBanner) {
            SlotBanner.BANNER_MEDICATION -> "투약의뢰서_배너"
            SlotBanner.BANNER_SCHEDULE -> "일정표_배너"
            else -> ""
        }
        if (eventName.isNotBlank()) {
            AnalyticsTrackers.logEvent(eventName, bundle, action, "출석부/일정표/투약의뢰서 상단배너 추가")
        } else {
            val userLabel = "user_type:${RoleManager.getInstance().whoAmI()}" + "|ad_kind:${adKind}"
            // The label is an optional prefix plus userLabel. For example, kind "native" on
            // LIST_DA_MY gives "listtop|user_type:<role>|ad_kind:native". Kind
            // "creative_bigbanner" with display "image" gives
            // "image|user_type:<role>|ad_kind:creative_bigbanner" on any slot.
            val label = when (adKind) {
                "creative_bigbanner" -> adDisplay?.let { "$adDisplay|" }.orEmpty() + userLabel
                else -> when (slotBanner) {
                    SlotBanner.LIST_DA_MY,
                    SlotBanner.LIST_DA_INTEGRATED,
                    -> "listtop|"

                    SlotBanner.LIST_DA_MY_REPEAT,
                    SlotBanner.LIST_DA_INTEGRATED_REPEAT,
                    -> "repeat|"

                    else ->
                        adDisplay?.let { "$adDisplay|" }.orEmpty()
                } + userLabel
            }
            // A null action is sent as an empty string, so the category event is still logged.
            AnalyticsTrackers.trackEvent(slotBanner.gaCategory, action ?: "", label)
        }

        // 2) 광고 이벤트 리포트도 함께
        fromScreen?.let { fromScreen ->
            action?.let {
                // Only these three actions produce ad reports; any other action, such as "fail",
                // reaches only the analytics event above.
                when(action){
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
     * Reassigns the slot, the debug flag and all three listeners each time, so a rebind replaces
     * whatever an earlier bind set.
     */
    fun onBindViewHolder() {
        binding.bannerContainer.apply {
            adSlot = slotBanner
            // Re-read from preferences on each bind; defaults to false when unset.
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
            // Every bundle reaches trackAdEvent whichever branch runs, so bizboard failures are
            // tracked like any other action.
            gaEventListener = object : GaEventListener {
                override fun reportGaEvent(bundle: Bundle) {
                    if(bundle.getString("action") == "fail" && ( slotBanner == SlotBanner.BANNER_LIST_TOP_INTEGRATED_BIZBOARD ||slotBanner == SlotBanner.LIST_DA_INTEGRATED_REPEAT_BIZBOARD )){
                        trackAdEvent(bundle)
                    } else {
                        trackAdEvent(bundle)
                    }
                }
            }
            // A no-op, so reports through this older interface are ignored.
            deprecatedGaEventListener = object : GaEventReporter{
                override fun reportGaEvent(action: String, text: String?, itemUri: String?) {
                }

            }
        }
    }

    override fun onViewAttachedToWindow() {
        // The owner is looked up at attach time; if none is found, null is passed to the
        // container.
        binding.bannerContainer.addLifeCycleInContainer(ViewTreeLifecycleOwner.get(itemView)?.lifecycle)
    }

    override fun onViewDetachedFromWindow() {
        // Looks the owner up again instead of keeping the one found on attach.
        binding.bannerContainer.removeLifeCycleInContainer(ViewTreeLifecycleOwner.get(itemView)?.lifecycle)
    }

    override fun onViewRecycled() {

    }
}
