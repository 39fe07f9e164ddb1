package com.dradalia.talsaro.ads.base

import kotlinx.coroutines.delay

abstract class BaseAdView  {
    abstract val debugMode: Boolean
    abstract val impWaitTimeThreshold: Long

    var impressionPending: Boolean = false
    var impressionStartTime: Long = 0

    /**
     * Marks the impression pending, waits impWaitTimeThreshold ms, then runs block; if the
     * coroutine is cancelled during the delay, block never runs and impressionPending stays true.
     */
    suspend fun onImpressionWithWaitTimeThreshold(block: suspend () -> Unit) {
        impressionPending = true
        if (debugMode) {
            impressionStartTime = System.currentTimeMillis()
        }
        delay(impWaitTimeThreshold)
        block()

        impressionPending = false
    }
}
