/*
 * Satisfies GaEventReporter while dropping every event passed to it.
 */
package com.dradalia.talsaro.rollbook.qr

import ad.listeners.GaEventReporter

class NoOpGaReporter : GaEventReporter {
    override fun reportGaEvent(action: String, label: String?, value: String?) {
        // Events are not reported
    }
}
