/*
 * Handles the later choice in a settings prompt by tracking the click and opening
 * CallListChildActivity. The Boolean argument is ignored, so every call does the same.
 */
package com.dradalia.talsaro.datacall

import android.content.Intent

import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.datacall.call.child.CallListChildActivity

/**
 * 설정 나중에하기.
 */
class LaterSettingsListener(
    private val fragment: MainDataCallFragment
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        AnalyticsTrackers.trackEvent("popup", "click", "kinolinkSettings|ontime|later")
        fragment.startActivity(
            Intent(fragment.requireContext(), CallListChildActivity::class.java)
        )
    }
}
