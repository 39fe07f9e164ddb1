package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.manager.InfoManager

/**
 * Stateless singleton; the answer is read from InfoManager on every call, never cached.
 */
object AttendanceAdjustmentSettings {

    // Adjustment is only used for Japanese centers.
    // Reflects the current center each time, so a center switch changes the result.
    /** Callers read it in both forms, as a property and as a call. */
    @get:JvmName("useAdjustment")
    val isUseAdjustment: Boolean
        get() = InfoManager.isJapanCenter()

    fun isUseAdjustment(): Boolean = InfoManager.isJapanCenter()
}
