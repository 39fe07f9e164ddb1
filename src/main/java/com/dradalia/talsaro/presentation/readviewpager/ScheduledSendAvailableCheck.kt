/*
 * Sorts a chosen scheduled-send time into one of four outcomes, checked in this order: not in the
 * future, within ten minutes of now, at or past the day cutoff, or accepted.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.util.AppCalendar
import java.util.Calendar

suspend fun ReadViewPagerBaseViewModel.checkScheduledSendAvailable(
    successResult: ApiResult.Success,
    cal: Calendar?,
    onPastFailed: suspend () -> Unit,
    until10MinFailed: suspend () -> Unit,
    onFutureFailed: suspend () -> Unit,
    onPassed: suspend () -> Unit,
    maxDate: Int?
) {
    // A null calendar invokes no callback at all.
    cal?.let {
        val now = AppCalendar.getInstance().calendar
        val tenMinutesLater = AppCalendar.getInstance().calendar
        tenMinutesLater.add(Calendar.MINUTE, 10)
        // upper bound: start of the day maxDate days from now
        val validTargetValue = AppCalendar.getInstance().calendar
        // With no maxDate the cutoff is 9999 days out. With maxDate 3 it is 00:00 three days
        // ahead, so a time of 23:59 two days ahead passes.
        validTargetValue.add(Calendar.DATE, maxDate ?: 9999)
        validTargetValue.set(Calendar.HOUR_OF_DAY, 0)
        validTargetValue.set(Calendar.MINUTE, 0)

        if (!it.after(now)) {
            onPastFailed()
        } else if (!it.after(tenMinutesLater)) {
            until10MinFailed()
        } else if (!it.before(validTargetValue)) {
            onFutureFailed()
        } else {
            onPassed()
        }
    }
}
