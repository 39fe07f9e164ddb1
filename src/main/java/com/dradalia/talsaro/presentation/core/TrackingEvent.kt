package com.dradalia.talsaro.presentation.core

/**
 * Each subtype carries exactly the fields one kind of tracking call needs.
 */
sealed class TrackingEvent {
    data class FirebaseCustom(val category: String, val action: String, val label: String) : TrackingEvent()
    data class FirebaseReport(val category: String, val action: String, val label: String) : TrackingEvent()
    data class Report(val eventNamePostFix: String, val action: String): TrackingEvent()
    data class TiaraPage(val page: String, val section: String) : TrackingEvent()
}
