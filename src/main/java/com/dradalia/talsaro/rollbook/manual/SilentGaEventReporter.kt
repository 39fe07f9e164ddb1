package com.dradalia.talsaro.rollbook.manual

import ad.listeners.GaEventReporter

/**
 * Accepts events and drops them, for callers that need a reporter but should send nothing.
 */
class SilentGaEventReporter : GaEventReporter {
    override fun reportGaEvent(action: String, category: String?, label: String?) {
        // Events are intentionally not reported here.
    }
}
