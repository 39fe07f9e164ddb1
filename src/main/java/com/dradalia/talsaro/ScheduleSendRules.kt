package com.dradalia.talsaro

import java.util.Calendar

const val ORDINARY_MIN_SCHEDULED_MINUTE = 10
const val ORDINARY_MAX_SCHEDULED_DATE = 14
const val MEDICATION_MAX_SCHEDULED_DATE = 3
const val DEFAULT_MAX_SCHEDULED_DATE = 9999

/**
 * A null target always fails without notifying the listener. Checks run in order and only the
 * first failure is reported.
 */
fun isScheduledSendAvailable(target: Calendar?, listener: ResultStateListener? = null): Boolean {
    if (target == null) return false
    val now = Calendar.getInstance()

    val min10Minutes = Calendar.getInstance().apply {
        add(Calendar.MINUTE, ORDINARY_MIN_SCHEDULED_MINUTE)
    }

    // The upper bound is midnight at the start of the day 14 days ahead. For example, on the 1st
    // the limit is the 15th at 00:00, so a time on the 14th passes and the 15th fails.
    val max14DaysAfter = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, ORDINARY_MAX_SCHEDULED_DATE)
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
    }

    return when {
        !target.after(now) -> {
            listener?.onPastFailed()
            false
        }
        // The target must be strictly later than now plus 10 minutes; exactly 10 minutes ahead
        // fails.
        !target.after(min10Minutes) -> {
            listener?.until10MinFailed()
            false
        }
        !target.before(max14DaysAfter) -> {
            listener?.onFutureFailed()
            false
        }
        else -> {
            listener?.onPassed()
            true
        }
    }
}
