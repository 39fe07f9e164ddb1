package com.dradalia.talsaro.rollbook.manual

import android.view.LayoutInflater
import app.databinding.RollbookAttendanceBinding as ActivityRollbookAttendanceBinding

/**
 * Supplies the binding inflater for the attendance screen as a reusable function object.
 */
internal object RollbookAttendanceBindingInflater :
    (LayoutInflater) -> ActivityRollbookAttendanceBinding {
    override fun invoke(p1: LayoutInflater): ActivityRollbookAttendanceBinding {
        return ActivityRollbookAttendanceBinding.inflate(p1)
    }
}
