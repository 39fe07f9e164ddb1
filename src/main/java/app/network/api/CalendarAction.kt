/*
 * Takes a calendar and a maximum date, either of which may be null, with suspending callbacks
 * named for a pass and for past, ten-minute, future and other failures.
 */
package app.network.api

import java.util.Calendar

interface CalendarAction {
    suspend operator fun invoke(
        cal : Calendar?,
        maxDate : Int?,
        onPassed : suspend () -> Unit,
        onPastFailed : suspend () -> Unit,
        until10MinFailed : suspend () -> Unit,
        onFutureFailed : suspend () -> Unit,
        onFailed : suspend () -> Unit
    )
}
