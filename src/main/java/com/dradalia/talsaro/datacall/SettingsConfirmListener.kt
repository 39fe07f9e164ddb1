/*
 * Handles the set-up-now choice in a settings prompt: it logs which prompt variant was answered,
 * stores the kinolink_first_call_menu flag as true, and opens ConsultationSettingActivity.
 */
package com.dradalia.talsaro.datacall

import android.content.Intent

import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.data.KidsPreferences
import com.dradalia.talsaro.datacall.consultation.ConsultationSettingActivity

/**
 * 설정 지금설정 버튼 클릭.
 */
class SettingsConfirmListener(
    private val cancelContents: String,
    private val fragment: MainDataCallFragment
) : (String) -> Unit {
    override fun invoke(value: String) {
        // An empty cancelContents sends the first-labelled event through mainActivity; any other
        // text sends the ontime-labelled event through AnalyticsTrackers.
        if (cancelContents.isEmpty()) {
            fragment.mainActivity?.reportGaEventCustom("popup", "click", "kinolinkSettings|first|now", 0)
        } else {
            AnalyticsTrackers.trackEvent("popup", "click", "kinolinkSettings|ontime|now")
        }
        KidsPreferences.getInstance().putBoolean("kinolink_first_call_menu", true)
        fragment.startActivity(
            Intent(fragment.requireContext(), ConsultationSettingActivity::class.java)
        )
    }
}
