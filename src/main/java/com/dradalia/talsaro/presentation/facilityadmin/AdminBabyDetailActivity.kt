package com.dradalia.talsaro.presentation.facilityadmin

import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.presentation.popup.ConfirmListener

class AdminBabyDetailActivity : AdminBabyDetailActivityBase() {

    class LeaveCenterPopupListener: ConfirmListener {
        override fun onConfirmed(data: String?) {
            // The first label segment is always the literal "adminBaby", so every confirm logs
            // "adminBaby|leaveCenter|guide".
            AnalyticsTrackers.trackEvent("popup", "ok", "${"adminBaby"}|leaveCenter|guide")
        }
    }
}
