/*
 * Implements GaEventReporter with a reportGaEvent that ignores all its arguments.
 */
package com.dradalia.talsaro.presentation.notice

import ad.listeners.GaEventReporter

class GaListener : GaEventReporter {
    override fun reportGaEvent(action: String, category: String?, label: String?) {
    }
}
