/*
 * Handles a refresh click by tracking it, starting the rotate_refresh animation on ivSync, then
 * asking the fragment to reload statistics.
 */
package com.dradalia.talsaro.datacall

import android.view.animation.AnimationUtils

import com.dradalia.talsaro.R.anim as AnimRes
import com.dradalia.talsaro.analytics.AnalyticsTrackers

/**
 * 새로고침(갱신) 클릭 시 애니메이션 + 통계 재로드.
 */
class SyncClickHandler(
    private val fragment: MainDataCallFragment
) : () -> Unit {
    override fun invoke() {
        AnalyticsTrackers.trackEvent("kinolink", "click", "kinolinkDataview")
        fragment.binding.ivSync.startAnimation(
            AnimationUtils.loadAnimation(
                fragment.requireContext(),
                AnimRes.rotate_refresh
            )
        )
        // Each tap restarts the animation and requests another reload.
        fragment.getDataCallStatistic()
    }
}
