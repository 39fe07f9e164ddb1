/*
 * Callback that hands a picked Calendar, which may be null, to the sending-type layout as its
 * scheduled time.
 */
package com.dradalia.talsaro.poll

import java.util.Calendar

internal class ScheduledTimeSetter(private val activity: PollWriteActivity) : (Calendar?) -> Unit {
    override fun invoke(calendar: Calendar?) {
        activity.binding.layoutSendingTypeRoot.setScheduledTime(calendar)
    }
}
