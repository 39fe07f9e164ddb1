package com.dradalia.talsaro.calendar

import ad.listeners.GaEventReporter

/**
 * GA event reporter that ignores all events.
 */
class NoOpGaReporter : GaEventReporter {
        /**
         * Accepts every event and drops it, leaving no side effects.
         */
        override fun reportGaEvent(action: String, category: String?, label: String?) {
            // intentionally empty
        }
    }
