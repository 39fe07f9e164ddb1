/*
 * Abstracts the current time so callers can pick wall time or elapsed time since boot through
 * ClockHolder; MutableClock reports its time field, which starts at 0.
 */
package com.kakao.adfit.k

import android.os.SystemClock

interface Clock {
    fun now(): Long
    object WallClock : Clock {
        override fun now(): Long {
            return System.currentTimeMillis()
        }
    }
    /**
     * Elapsed realtime is not affected by wall clock changes, so it suits measuring intervals.
     */
    object ElapsedClock : Clock {
        override fun now(): Long {
            return SystemClock.elapsedRealtime()
        }
    }
    class MutableClock : Clock {
        private var time = 0L
        override fun now(): Long {
            return time
        }
    }
    companion object ClockHolder {
        private val mutableClock: Lazy<MutableClock> = lazy { MutableClock() }
        val wallClock: Clock
            get() {
                return WallClock
            }
        val elapsedClock: Clock
            get() {
                return ElapsedClock
            }
    }
}
