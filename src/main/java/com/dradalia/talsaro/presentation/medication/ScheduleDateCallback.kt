/*
 * Receives the time chosen in the schedule dialog and puts it into the sending-type layout, where
 * sending and validation read it.
 */
package com.dradalia.talsaro.presentation.medication

import java.util.Calendar

internal class ScheduleDateCallback(private val activity: MedicationWriteActivity) : (Calendar) -> Unit {
    override operator fun invoke(p1: Calendar) {
        activity.binding.layoutSendingTypeRoot.setScheduledTime(
            p1
        )
    }
}
