package com.dradalia.talsaro.rollbook.qr;

import com.dradalia.talsaro.manager.InfoManager;

/**
 * Stateless singleton; the answer is read from InfoManager on every call, never cached.
 */
public final class AttendanceAdjustmentSettings {
    public static final int $stable = 0;
    public static final AttendanceAdjustmentSettings INSTANCE = new AttendanceAdjustmentSettings();

    // Adjustment is only used for Japanese centers.
    public final boolean isUseAdjustment() {
        // Reflects the current center each time, so a center switch changes the result.
        return InfoManager.isJapanCenter();
    }

    private AttendanceAdjustmentSettings() {}
}
