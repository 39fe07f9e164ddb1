/*
 * Singleton function object that inflates RollbookAttendanceBinding from a LayoutInflater, for use
 * wherever a binding factory is expected.
 */
package com.dradalia.talsaro.rollbook.manual

import android.view.LayoutInflater
import app.databinding.RollbookAttendanceBinding

internal object RollbookAttendanceBindingInflater :
    (LayoutInflater) -> RollbookAttendanceBinding {
    override fun invoke(p1: LayoutInflater): RollbookAttendanceBinding {
        return RollbookAttendanceBinding.inflate(p1)
    }
}
