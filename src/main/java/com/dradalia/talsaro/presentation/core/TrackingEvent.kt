/*
 * A closed set of analytics event descriptions, so a when over TrackingEvent can check every case.
 */
package com.dradalia.talsaro.presentation.core

sealed class TrackingEvent {
    data class FirebaseCustomEvent(val category: String, val action: String, val label: String) : TrackingEvent()
    data class FirebaseReportEvent(val category: String, val action: String, val label: String) : TrackingEvent()
    /**
     * Unlike the other cases, this one has a name suffix and an action but no category or label.
     */
    data class ReportEvent(val eventNamePostFix: String, val action: String): TrackingEvent()
    data class TiaraPageEvent(val page: String, val section: String) : TrackingEvent()
}
