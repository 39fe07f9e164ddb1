/*
 * Stateless function object that inflates the attendance-detail binding from a LayoutInflater, for
 * use wherever a (LayoutInflater) -> binding function is expected.
 */
package com.dradalia.talsaro.rollbook.manual

import android.view.LayoutInflater
import app.databinding.RollbookAttendanceDetailBinding

internal object RollBookDetailBindingInflater : (LayoutInflater) -> RollbookAttendanceDetailBinding {
    override fun invoke(p0: LayoutInflater): RollbookAttendanceDetailBinding {
        return RollbookAttendanceDetailBinding.inflate(p0)
    }
}
