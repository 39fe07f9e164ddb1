package com.dradalia.talsaro

import java.util.Calendar

/**
 * When a post may be scheduled: at least 10 minutes from now and at most 14 days ahead.
 */
object ScheduleSendRules {
    private const val MIN_LEAD_MILLIS = 10 * 60 * 1000L
    private const val MAX_DAYS_AHEAD = 14

    @JvmStatic
    fun isScheduledSendAvailable(calendar: Calendar): Boolean {
        var passed = false
        isScheduledSendAvailable(calendar, object : ResultStateListener {
            override fun onPassed() { passed = true }
            override fun onFailed() {}
            override fun onFutureFailed() {}
            override fun onPastFailed() {}
            override fun until10MinFailed() {}
        })
        return passed
    }

    /** Tells the listener which rule the time breaks, or that it passes. */
    @JvmStatic
    fun isScheduledSendAvailable(calendar: Calendar, listener: ResultStateListener) {
        val now = System.currentTimeMillis()
        val latest = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, MAX_DAYS_AHEAD) }.timeInMillis
        val time = calendar.timeInMillis
        when {
            time < now -> listener.onPastFailed()
            time < now + MIN_LEAD_MILLIS -> listener.until10MinFailed()
            time > latest -> listener.onFutureFailed()
            else -> listener.onPassed()
        }
    }
}
