/*
 * Runs when the rotating top banner reaches an index. It checks the banner's visibility within its
 * parent and records analytics views only when the banner is fully on screen. Otherwise it only
 * logs the index, percent and bounds.
 */
package com.dradalia.talsaro.fragment

import android.os.Bundle
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.util.checkVisiblePercent
import com.dradalia.talsaro.widget.layout.InfiniteRotationView
import logging.AppLog

internal class TopBannerVisibilityCallback(private val thisWith: InfiniteRotationView, private val fragment: MainPhotoMallFragment) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        // The check runs again on each index change, so one banner can be counted once per
        // rotation while it stays in view.
        thisWith.checkVisiblePercent(thisWith.parent) { isVisible, visiblePercent, rect ->
            if (isVisible && visiblePercent == 100) {
                AppLog.verbose(
                    fragment.TAG,
                    "infiniteRotationViewTop.index[$index] > shown, visiblePercent:$visiblePercent%, rect:$rect"
                )
                AnalyticsTrackers.trackEvent("podTopBanner", "view", "")
                AnalyticsTrackers.logEvent("포토몰_포토몰탭_상단배너", Bundle(), "view", "POD 3분기 안정화")
            } else {
                AppLog.verbose(
                    fragment.TAG,
                    "infiniteRotationViewTop.index[$index] > is Not shown 100%, visiblePercent:$visiblePercent%, rect:$rect"
                )
            }
        }
    }
}
