package com.dradalia.talsaro.rollbook.qr

import android.view.LayoutInflater
import app.databinding.RollbookAttendanceBinding as ActivityRollbookAttendanceBinding

/**
 * Function object form of ActivityRollbookAttendanceBinding.inflate, for use where a binding
 * inflater lambda is expected.
 */
internal object RollbookAttendanceBindingInflater : (LayoutInflater) -> ActivityRollbookAttendanceBinding {
    override fun invoke(inflater: LayoutInflater): ActivityRollbookAttendanceBinding {
        return ActivityRollbookAttendanceBinding.inflate(inflater)
    }
}
