package com.dradalia.talsaro.rollbook.qr

import android.view.LayoutInflater
import app.databinding.RollbookAttendanceBinding

/**
 * Function object form of RollbookAttendanceBinding.inflate, for use where a binding
 * inflater lambda is expected.
 */
internal object RollbookAttendanceBindingInflater : (LayoutInflater) -> RollbookAttendanceBinding {
    override fun invoke(inflater: LayoutInflater): RollbookAttendanceBinding {
        return RollbookAttendanceBinding.inflate(inflater)
    }
}
