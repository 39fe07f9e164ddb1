/*
 * Logs a settings click event and opens ConsultationSettingActivity from the fragment when
 * invoked.
 */
package com.dradalia.talsaro.datacall

import android.content.Intent
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.datacall.consultation.ConsultationSettingActivity

internal class ConsultationSettingClickAction(
    private val fragment: MainDataCallFragment,
) : () -> Any {
    /**
     * Returns Unit to satisfy the () -> Any function type.
     */
    override fun invoke(): Any {
        onConsultationSettingClicked()
        return Unit
    }

    private fun onConsultationSettingClicked() {
        AnalyticsTrackers.trackEvent("kinolink", "click", "kinolinkSettings", false)
        // requireContext throws if the fragment is detached.
        val intent = Intent(fragment.requireContext(), ConsultationSettingActivity::class.java)
        fragment.startActivity(intent)
    }
}
