package com.dradalia.talsaro.presentation.report

import ad.listeners.GaEventReporter

/**
 * Every GA event passed to this reporter is discarded.
 */
class ReportListGaReporter : GaEventReporter {
    // No-op: GA events are not reported here
    override fun reportGaEvent(action: String, category: String?, label: String?) {}
}
