package com.dradalia.talsaro.rollbook.manual

import android.view.LayoutInflater
import app.databinding.RollbookAttendanceDetailBinding as ActivityRollbookAttendanceDetailBinding

/**
 * Supplies the inflate step as a function value, so callers can build the binding from a
 * LayoutInflater alone.
 */
internal object RollBookDetailBindingInflater : (LayoutInflater) -> ActivityRollbookAttendanceDetailBinding {
    override fun invoke(p0: LayoutInflater): ActivityRollbookAttendanceDetailBinding {
        return ActivityRollbookAttendanceDetailBinding.inflate(p0)
    }
}
